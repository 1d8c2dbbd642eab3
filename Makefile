SHELL := /bin/bash
FRAMEWORK := /usr/share/android-framework-res/framework-res.apk
R := src/main/java/com/lornelix/hillrangersninjasteel/R.java
GEN := target/gen/R.java
# Each class.name=value constant of an R.java, sorted: comments, spaces and "new int[]" dropped.
constants = tr '\n' ' ' < $(1) | sed -E 's:/\*([^*]|\*+[^*/])*\*+/::g; s/new int\[\]//g' | grep -oE 'class \w+|\w+ *= *[^;]+' \
	| tr -d ' ' | awk '/^class/ { c = substr($$0, 6); next } { print c "." $$0 }' | sort

.PHONY: build test
build:
	mkdir -p target/classes target/gen
	javac -d target/classes $(R)
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -F target/app.ap_ -J target/gen

test: build
	@diff <($(call constants,$(R))) <($(call constants,$(GEN)))
	@echo "1 passed, 0 failed"
