/*
 * Checks that every generated resource id appears in the compiled resource table, by dumping
 * target/app.ap_ with aapt and searching the text for each id, type and name.
 */
package com.fenrotor.pianogame;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdStandsInTheCompiledTable() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String table = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // Style fields use underscores where the table uses dots, so Theme_Dark is looked
                // up as Theme.Dark.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                // The id is zero-padded to eight hex digits, so 255 becomes 0x000000ff.
                String entry = String.format("0x%08x com.fenrotor.pianogame:%s/%s:",
                        field.getInt(null), type.getSimpleName(), name);
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
