#!/bin/sh -e
command -v aapt2 || (apt-get update && apt-get install -y aapt)
npm install
mvn -q dependency:copy-dependencies
M=../src/main
C=../node_modules/@capacitor/android/capacitor/src/main
P=com.getcapacitor.android
cd target
for a in dependency/*.aar; do
  unzip -qo $a -d $a.d
  unzip -qo $a.d/classes.jar -d classes
  P=$P:$(sed -n 's/.*package="\(.*\)".*/\1/p' $a.d/AndroidManifest.xml)
done
for r in dependency/*.d/res $C/res $M/res; do aapt2 compile --dir $r -o $((i+=1)).zip; done
awk -F'[ =;]+' '/class/{t=$6} /0x/{if (t=="style") gsub("_",".",$5); print "ca.sytevex.meals:"t"/"$5"="$6}' $M/java/ca/sytevex/meals/R.java > ids
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest $M/AndroidManifest.xml *.zip --stable-ids ids --java gen --extra-packages $P -A $M/assets -A $C/assets
rm gen/ca/sytevex/meals/R.java
javac -d classes -cp "classes:dependency/*" $(find gen $C/java -name '*.java')
