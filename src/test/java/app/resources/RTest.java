/*
 * Tests that every R id equals the hexadecimal number at the end of its name.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/**
 * Walks every nested class of R by reflection and checks that each static int field holds the
 * hexadecimal number after the last underscore of its name. The suffix is parsed as a long and
 * then cast, so "ff000000" gives -16777216 instead of overflowing. A name without an underscore is
 * parsed whole, and count > 0 keeps the test from passing when nothing was checked.
 */
public class RTest
{
    @Test
    public void everyIdMatchesTheHexNumberInItsName() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                String name = field.getName();
                long expected = Long.parseLong(name.substring(name.lastIndexOf('_') + 1), 16);
                assertEquals(type.getSimpleName() + "." + name, (int) expected, field.getInt(null));
                count++;
            }
        }
        assertTrue(count > 0);
    }
}
