#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/ids/values
awk '/class [a-z]+ /{t=$5} /int/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"} BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/com/pritavo/books13358/R.java > target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $m/org/robolectric/android-all/14*/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
