#!/usr/bin/env bash
# Makes R and the resource apk: the app's res plus the res of each unpacked AAR that has an R.txt,
# with an R class for each such AAR. aapt 1 knows the API 29 framework only and reads
# <item type="id"> rather than <id>, so the AARs' -v30+ folders (whose layouts and drawables that
# have no base version move to the base folder), their <id> tags and their uses
# of newer framework attributes are rewritten first.
# Usage: aar-res.sh AARS_DIR GEN_DIR MANIFEST RES FRAMEWORK_APK OUT_APK
set -euo pipefail
aars=$1 gen=$2 manifest=$3 appres=$4 framework=$5 out=$6
known=$aars/framework-attrs.txt
[ -s "$known" ] || aapt dump resources "$framework" | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$known"
res=() pkgs=
for d in "$aars"/*/; do
    d=${d%/}
    [ -s "$d/R.txt" ] || continue
    pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -d "$d/res" ] || continue
    # Layouts and drawables found only under -v3x (Glance's generated layouts) move to the base
    # folder; the rest of those folders go.
    for v in "$d"/res/*-v3[0-9]*; do
        [ -d "$v" ] || continue
        base=${v%-v3[0-9]*}
        case ${base##*/} in layout|drawable)
            for f in "$v"/*; do [ -e "$base/${f##*/}" ] || mv "$f" "$base/"; done ;;
        esac
        rm -rf "$v"
    done
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' {} +
    for a in $(grep -rhoE 'android:(attr/)?[A-Za-z0-9_]+' "$d/res" | sed 's/.*[:/]//' | sort -u | comm -23 - "$known"); do
        grep -rlE "android:(attr/)?$a\b" "$d/res" | xargs -r sed -i -E "/name=\"android:$a\"/d; /android:attr\/$a\b/d; s/ android:$a=\"[^\"]*\"//g"
    done
    res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -J "$gen" -M "$manifest" -S "$appres" "${res[@]}" ${pkgs:+--extra-packages "${pkgs#:}"} -I "$framework" -F "$out"
