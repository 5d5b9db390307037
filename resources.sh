#!/usr/bin/env bash
# Run by mvn before compiling: unpacks the AARs, links the resources with Debian's aapt v1 under the ids that R.java
# holds, writes the libraries' R classes to target/gen and tells Robolectric where the resources are.
set -euo pipefail
t=target
rm -rf $t/aar $t/gen $t/public
mkdir -p $t/classes/com/android/tools $t/gen $t/public/values
res=()
packages=()
for aar in $t/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d $t/classes
    fi
    if [ -d "$dir/res" ]; then
        # aapt v1 rejects <id name=.../>, which the libraries use.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
{
    echo '<resources>'
    awk '/static final class/ { type = $5 }
        /static int/ { name = $4; if (type == "style") gsub(/_/, ".", name)
            printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 + 0
            # aapt v1 checks public ids before it reads any @+id.
            if (type == "id") printf "<item type=\"id\" name=\"%s\"/>\n", name }' \
        src/main/java/card/andrew/dungeoncrawler/R.java
    echo '</resources>'
} > $t/public/values/public.xml
aapt package -m -f --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S $t/public "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $t/gen -F $t/app.apk
rm $t/gen/card/andrew/dungeoncrawler/R.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=card.andrew.dungeoncrawler\n' \
    "$PWD/$t/app.apk" "$PWD/src/main/AndroidManifest.xml" > $t/classes/com/android/tools/test_config.properties
