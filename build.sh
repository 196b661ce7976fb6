#!/bin/bash
# Builds the resources under R.java's ids, starts the app under Robolectric and tests it.
set -e
mvn -q -B dependency:resolve
m2=~/.m2/repository
rm -rf target/res && mkdir -p target/test-classes && cp -r src/main/res target/res
awk '/class [a-z]+ /{t=$5} / = 0x/{n=$4; if (t=="style") gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/bg/tormetro/varnadnes/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
mvn -B test
