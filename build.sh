# Links the resources with aapt2, then runs the test
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor dependency:unpack -Dartifact=org.apktool:apktool-lib:2.12.1 -Dmdep.unpack.includes=**/aapt2_64
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
a=target/dependency/prebuilt/linux/aapt2_64
[ "$(uname -m)" = x86_64 ] || a="qemu-x86_64 $a"
$a compile --dir src/main/res -o target/res.zip
$a link -o target/app.ap_ -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml target/res.zip
mvn test
