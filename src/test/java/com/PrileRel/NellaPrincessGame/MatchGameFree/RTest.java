/*
 * Packages the resources with aapt, which also writes a text symbol table, then checks that every
 * int constant in R's nested classes appears in that table with the same class, name and value.
 */
package com.PrileRel.NellaPrincessGame.MatchGameFree;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void eachResourceIsPackedUnderItsIdInR() throws Exception {
        // The symbols option writes R.txt into target, which is read below; inheritIO sends aapt's
        // messages to the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "AndroidManifest.xml", "-S", "res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", "target/res.apk",
                "-J", "target", "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit fails here, before a missing or stale R.txt is read.
        assertEquals(0, aapt.waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Only int fields are compared, so int[] fields are skipped.
                if (field.getType() == int.class) {
                    int value = field.getInt(null);
                    String line = "int " + type.getSimpleName() + " " + field.getName() + " "
                            + (type == R.styleable.class ? "" + value : String.format("0x%x", value));
                    assertTrue(line, symbols.contains(line));
                }
            }
        }
    }
}
