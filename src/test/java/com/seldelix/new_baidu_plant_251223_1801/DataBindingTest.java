/*
 * Checks every layout in the generated data-binding mapper. It reads the mapper's private layout
 * lookup by reflection and inflates each layout with the app theme. It then asserts the binding
 * class matches the name derived from the layout, and that every public view field was bound.
 */
package com.seldelix.new_baidu_plant_251223_1801;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sxhyhu.jd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void everyMappedLayoutInflatesToItsBindingWithItsViews() throws Exception {
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) f.get(null);
        // Expects exactly 31 layouts; adding or removing a binding layout must change this number.
        assertEquals(31, lookup.size());
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        for (int i = 0; i < lookup.size(); i++) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(lookup.keyAt(i));
            StringBuilder cls = new StringBuilder(getClass().getPackage().getName() + ".databinding.");
            // E.g. activity_main gives ActivityMain, then ActivityMainBinding; an empty part from
            // a double underscore would fail at charAt(0).
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // Inflated with no parent, so the layout is built on its own.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, lookup.keyAt(i), null, false);
            // The inflated object is a subclass of the named binding, so its superclass is
            // compared.
            assertEquals(name, Class.forName(cls + "Binding"), binding.getClass().getSuperclass());
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                // Only public instance fields, the view references, are checked; a null one fails
                // with the layout and field name.
                if (Modifier.isPublic(view.getModifiers()) && !Modifier.isStatic(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
    }
}
