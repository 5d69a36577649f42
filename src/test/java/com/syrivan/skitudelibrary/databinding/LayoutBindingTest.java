/*
 * Checks the generated bindings two ways. The first test loads the data binding mapper by name and
 * walks every R.layout field. It keeps the layouts whose "layout/<name>_0" tag the mapper maps
 * back to the same id, inflates each through DataBindingUtil and checks that the binding is
 * attached to its root. The second test scans the compiled binding package for ViewBinding classes
 * and calls each static inflate. Any exception is collected by class name, so one run reports
 * every failing binding.
 */
package com.syrivan.skitudelibrary.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout that DataBinderMapperImpl lists inflates and binds through DataBindingUtil (the
 * way the screens open it), and every view binding finds all its views in its layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

  /**
   * The inflater is themed with AppTheme so that layouts referring to theme attributes can resolve
   * them.
   */
  private final LayoutInflater inflater = LayoutInflater.from(
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

  @Test
  public void everyListedLayoutBindsThroughTheMapper() throws Exception {
    // Loaded by name, as DataBindingUtil loads the generated mapper.
    DataBinderMapper mapper = (DataBinderMapper) Class
        .forName("com.syrivan.skitudelibrary.DataBinderMapperImpl").getConstructor().newInstance();
    int listed = 0;
    for (Field f : R.layout.class.getFields()) {
      int layoutId = f.getInt(null);
      // Any id that differs from the field's, such as one for a layout the mapper does not know,
      // marks a layout without data binding, which is skipped.
      if (mapper.getLayoutId("layout/" + f.getName() + "_0") != layoutId) {
        continue;
      }
      listed++;
      // With a null parent and attach false, the root stands alone and the binding is the only
      // link to it.
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
      assertNotNull(f.getName(), binding);
      // Running the pending bindings now evaluates the layout's binding expressions at once, so
      // they are exercised while the variables are unset.
      binding.executePendingBindings();
      // getBinding on the root must return the same binding, which is the one later lookups from
      // that view get.
      assertEquals(f.getName(), binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
    // The count is pinned, so adding or removing a data binding layout means changing 105.
    assertEquals(105, listed);
  }

  @Test
  public void everyViewBindingFindsItsViews() throws Exception {
    String pkg = LayoutBindingTest.class.getPackage().getName();
    // The location of a known binding class gives the package directory on disk, whose file list
    // is scanned next.
    File dir = new File(LayoutBindingTest.class.getClassLoader()
        .getResource(pkg.replace('.', '/') + "/AboutDataItemBinding.class").toURI()).getParentFile();
    int bound = 0;
    List<String> failed = new ArrayList<>();
    for (String name : dir.list()) {
      if (!name.endsWith("Binding.class")) {
        continue;
      }
      // Removing ".class" (6 characters) turns "FooBinding.class" into the class name
      // "FooBinding".
      Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
      // Abstract classes and classes that are not ViewBindings have no usable static inflate, so
      // they are skipped.
      if (!ViewBinding.class.isAssignableFrom(cls) || Modifier.isAbstract(cls.getModifiers())) {
        continue;
      }
      try {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        try {
          // This is the three-argument inflate that layouts with a root view have; parent is given
          // but not attached to.
          cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException merge) {
          // A <merge> layout inflates straight into its parent.
          cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
              .invoke(null, inflater, parent);
        }
        bound++;
      } catch (InvocationTargetException e) {
        // Reflection wraps the exception thrown by inflate, and the cause holds the real error,
        // such as a view the binding could not find.
        failed.add(cls.getSimpleName() + ": " + e.getCause());
      }
    }
    // Comparing against an empty list makes a failure message list every failing binding at once.
    assertEquals(new ArrayList<String>(), failed);
    // The lower bound makes sure the scan actually found the bindings, rather than passing on an
    // empty directory.
    assertTrue(bound > 100);
  }
}
