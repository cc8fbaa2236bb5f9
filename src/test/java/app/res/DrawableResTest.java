package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The id tables that fix resource ids as numbers (kept by res/values/public.xml): every entry whose
 * resource is in the build resolves to the resource of its name. app.animation.AnimationResources
 * is left out: its anim ids sit in type 0x01, which aapt always gives to attr.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawableResTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final String pkg = RuntimeEnvironment.getApplication().getPackageName();
    private final List<String> wrong = new ArrayList<>();

    /** Checks holder's static int fields against the build's resources of type; returns how many are in the build. */
    private int check(Class<?> holder, String type) throws IllegalAccessException {
        int inBuild = 0;
        for (Field field : holder.getDeclaredFields()) {
            // Only static int fields are checked, and only those whose name is a resource of this
            // type in the build. Entries for resources absent from the build are skipped.
            if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())
                    || res.getIdentifier(field.getName(), type, pkg) == 0) {
                continue;
            }
            inBuild++;
            // getInt(null) works here because the field is static.
            int value = field.getInt(null);
            String found;
            // An id the build does not know throws NotFoundException and is recorded as "nothing".
            try {
                found = res.getResourceTypeName(value) + "/" + res.getResourceEntryName(value);
            } catch (Resources.NotFoundException e) {
                found = "nothing";
            }
            // The type must match as well as the name: an id naming a resource of another type
            // also counts as wrong.
            if (!found.equals(type + "/" + field.getName())) {
                wrong.add(holder.getName() + "." + field.getName() + " = 0x" + Integer.toHexString(value) + " -> " + found);
            }
        }
        return inBuild;
    }

    @Test
    public void fixedIdsResolveToTheirNames() throws IllegalAccessException {
        // Each holder must have at least one entry in the build, so a holder that matched nothing
        // cannot pass unchecked.
        assertTrue(check(DrawableRes.class, "drawable") > 0);
        assertTrue(check(IconRes.class, "mipmap") > 0);
        assertTrue(check(app.res2.DrawableIds.class, "drawable") > 0);
        // StringIds is checked against xml resources, not string ones.
        assertTrue(check(app.res2.StringIds.class, "xml") > 0);
        assertTrue(check(app.animation.DrawableIds.class, "drawable") > 0);
        assertTrue(check(com.valsavan.base.DrawableResources.class, "drawable") > 0);
        assertTrue(check(com.ys.location.ResourceIds.class, "mipmap") > 0);
        // Mismatches from all holders are collected first and reported together in one failure.
        assertEquals(new ArrayList<String>(), wrong);
    }
}
