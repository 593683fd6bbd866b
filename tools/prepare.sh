#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): unpacks the AARs, copies the sources listed in sources.list
# into target/src-build, and has aapt make R for every package the code imports R from and the
# resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages whose R the code imports, beside the manifest's own
APP_PACKAGES="com.lanvilio.yltalk com.lanvilio.module.common com.lanvilio.ylappcenter com.lanvilio.ylim com.lanvilio.ylmodulemeetinglayout com.lanvilio.main
com.lanvilio.ylschedule lanvilio.com.ylcontact com.lanvilio.base com.lanvilio.ylcalllog lanvilio.com.ylsearch
com.lanvilio.ylsettings com.lanvilio.ylservice com.lanvilio.ylrender com.lanvilio.videophone"

mkdir -p "$T/aar" "$T/classes" "$T/test-classes"
res_dirs=()
packages=()
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        case "$name" in
            *.monitor-*|*.espresso-*) out="$T/test-classes" ;;
            *) out="$T/classes" ;;
        esac
        if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out" -x "META-INF/*" || [ $? = 11 ]; fi
        touch "$dir/.done"
    fi
    case "$name" in *.monitor-*|*.espresso-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# aapt's arguments, shared by the build and "prepare.sh r DIR"
aapt_args=(package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml
    -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK"
    --extra-packages "$(echo $APP_PACKAGES "${packages[@]}" | tr ' ' ':')")

# "prepare.sh r DIR": only R, into DIR (for checking a set of files apart from the build)
if [ "${1:-}" = r ]; then
    mkdir -p "$2"
    aapt "${aapt_args[@]}" -J "$2"
    exit 0
fi

# the listed sources
rm -rf "$T/src-build" && mkdir -p "$T/src-build"
grep -v -e '^#' -e '^\s*$' sources.list | (cd src/main/java && xargs -d '\n' cp --parents -t "../../../$T/src-build")

# R and the resource apk
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt "${aapt_args[@]}" -A src/main/assets -J "$T/generated-sources/r" -F "$T/resources.ap_"

# the route table: "path<TAB>class" for each @Route in the built sources, and
# "interceptor<TAB>class" for each @Interceptor (ARouter's own table comes from a dex scan, which a
# JVM can't do); Router.init reads it from the class path
{ grep -rlE --include='*.java' --include='*.kt' '@(Route|Interceptor)\(' "$T/src-build" || true; } | while read -r f; do
    pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1)
    cls=$(basename "$f"); cls=${cls%.*}
    path=$(sed -n 's/.*@Route(path *= *"\([^"]*\)".*/\1/p' "$f" | head -1)
    grep -q '@Interceptor(' "$f" && path=interceptor
    printf '%s\t%s.%s\n' "$path" "$pkg" "$cls"
done | sort > "$T/classes/routes.txt"
