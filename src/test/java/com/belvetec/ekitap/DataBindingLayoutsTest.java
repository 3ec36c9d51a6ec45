/*
 * Checks the data-binding code generated for the app's layouts. The first test walks every layout
 * resource and keeps those the generated mapper knows by their tag. It inflates each one to check
 * its id, its binding class and its views. The other tests check how a binding rejects a root with
 * the wrong tag or no tag, and that a book row shows the bound name.
 */
package com.belvetec.ekitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvetec.ekitap.client.model.BookModel;
import com.belvetec.ekitap.databinding.RowBooksBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * Wrapped in AppTheme so theme attributes used by the layouts resolve during inflation.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyRegisteredLayoutInflatesToTheBindingTheMapperNames() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int registered = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper knows a layout by the tag "layout/<name>_0" and answers 0 for any layout
            // it does not bind; those plain layouts are skipped.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0)
                continue;
            registered++;
            // The mapper's id must be the same resource id that R gives the layout.
            assertEquals(name, layout.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
            StringBuilder expected = new StringBuilder();
            // Turns the snake_case name into the class name: row_books gives Row plus Books, so
            // the expected class is RowBooksBindingImpl.
            for (String part : name.split("_"))
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            // getFields lists the public fields, which for a binding are the views it keeps by id;
            // each must have been found in the inflated tree.
            for (Field view : binding.getClass().getFields())
                if (View.class.isAssignableFrom(view.getType()))
                    assertNotNull(name + "." + view.getName(), view.get(binding));
            // Runs the bindings with no variables set, so every layout's expressions must cope
            // with null data.
            binding.executePendingBindings();
        }
        // The number of layouts that use data binding; adding or removing one changes it.
        assertEquals(38, registered);
    }

    @Test
    public void rootWithoutTheLayoutsTagIsRejected() {
        View otherRow = new LinearLayout(context);
        otherRow.setTag("layout/row_category_0");
        // The root carries another layout's tag, and bind reports both the expected layout and the
        // tag it received.
        IllegalArgumentException wrongTag = assertThrows(IllegalArgumentException.class, () -> RowBooksBinding.bind(otherRow));
        assertEquals("The tag for row_books is invalid. Received: layout/row_category_0", wrongTag.getMessage());

        // A root with no tag at all fails before any tag is compared.
        RuntimeException noTag = assertThrows(RuntimeException.class, () -> RowBooksBinding.bind(new LinearLayout(context)));
        assertEquals("view must have a tag", noTag.getMessage());
    }

    @Test
    public void bookRowShowsTheBooksName() {
        RowBooksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_books, null, false);
        binding.setBooks(new BookModel().name("Küçük Prens"));
        binding.executePendingBindings();
        // texts collects every TextView's text in the tree, so the name may sit at any depth.
        assertTrue(texts(binding.getRoot(), new ArrayList<>()).contains("Küçük Prens"));
    }

    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView)
            found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), found);
        return found;
    }
}
