/*
 * Tells the data binding runtime which binding class to build for each of the app's eight
 * data-bound layouts. getLayoutId turns a root view's tag into a layout id through the paired TAGS
 * and LAYOUTS arrays. getDataBinder then turns that id, with the inflated view, into a binding
 * object. Unknown tags give 0 and unknown ids give null. collectDependencies adds the base
 * adapters library's mapper to the lookup.
 */
package com.ixtalio.frasesstatus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtalio.frasesstatus.databinding.ActivityMainBindingImpl;
import com.ixtalio.frasesstatus.databinding.FragmentCategoriesBindingImpl;
import com.ixtalio.frasesstatus.databinding.FragmentMainBindingImpl;
import com.ixtalio.frasesstatus.databinding.FragmentPhrasesBindingImpl;
import com.ixtalio.frasesstatus.databinding.FragmentPhrasesListBindingImpl;
import com.ixtalio.frasesstatus.databinding.PhraseItemBindingImpl;
import com.ixtalio.frasesstatus.databinding.ThemeItemBindingImpl;
import com.ixtalio.frasesstatus.databinding.FragmentThemesBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps each data-bound layout of the app to its binding class. The layouts' root tags are
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Index i here pairs with index i of TAGS, so a new layout must be added at the same position in
   * both arrays.
   */
  private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.fragment_categories,
      R.layout.fragment_main, R.layout.fragment_phrases, R.layout.fragment_phrases_list,
      R.layout.fragment_themes, R.layout.list_item_phrase, R.layout.list_item_theme};

  /**
   * For example, "layout/fragment_main_0" sits at index 2 and so resolves to
   * R.layout.fragment_main.
   */
  private static final String[] TAGS = {"layout/activity_main_0", "layout/fragment_categories_0",
      "layout/fragment_main_0", "layout/fragment_phrases_0", "layout/fragment_phrases_list_0",
      "layout/fragment_themes_0", "layout/list_item_phrase_0", "layout/list_item_theme_0"};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The list_item_phrase and list_item_theme layouts are bound by PhraseItemBindingImpl and
    // ThemeItemBindingImpl, whose names differ from the layouts'.
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_categories) {
      return new FragmentCategoriesBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_main) {
      return new FragmentMainBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_phrases) {
      return new FragmentPhrasesBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_phrases_list) {
      return new FragmentPhrasesListBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_themes) {
      return new FragmentThemesBindingImpl(component, view);
    } else if (layoutId == R.layout.list_item_phrase) {
      return new PhraseItemBindingImpl(component, view);
    } else if (layoutId == R.layout.list_item_theme) {
      return new ThemeItemBindingImpl(component, view);
    }
    // Null means the id is not one of this app's layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A linear search over eight entries, comparing by string equality.
    for (int i = 0; i < TAGS.length; i++) {
      if (TAGS[i].equals(tag)) {
        return LAYOUTS[i];
      }
    }
    // 0 is never a valid resource id, so it marks a tag that belongs to none of these layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mapper is added to the runtime's lookup, so bindings of that library are found
    // as well.
    return Collections.<DataBinderMapper>singletonList(
        new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
