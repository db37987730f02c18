/*
 * Maps Android layout resource ids to the binding classes for 29 layouts, and maps view tags back
 * to layout ids. getDataBinder first turns an R.layout id into a local number from 1 to 29 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects before it builds the binding. getLayoutId goes the other way, from a tag string to the
 * R.layout id, through InnerLayoutIdLookup, and convertBrIdToString turns the ids in BR back into
 * names. All lookup tables are static and are filled only in static initializers, so every call
 * only reads shared state.
 */
package com.privoza.bazooka;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoza.bazooka.databinding.AboutUsFragmentBindingImpl;
import com.privoza.bazooka.databinding.AccountInfoFragmentBindingImpl;
import com.privoza.bazooka.databinding.ActivityMainBindingImpl;
import com.privoza.bazooka.databinding.ActivityResetPasswordBindingImpl;
import com.privoza.bazooka.databinding.ActivitySignInBindingImpl;
import com.privoza.bazooka.databinding.ActivitySignUpBindingImpl;
import com.privoza.bazooka.databinding.ActivityVerificationBindingImpl;
import com.privoza.bazooka.databinding.ActivityWelecomeBindingImpl;
import com.privoza.bazooka.databinding.AddNewAddressFragmentBindingImpl;
import com.privoza.bazooka.databinding.CartFragmentBindingImpl;
import com.privoza.bazooka.databinding.CartStep2FragmentBindingImpl;
import com.privoza.bazooka.databinding.ChangePasswordFragmentBindingImpl;
import com.privoza.bazooka.databinding.ContactUsFragmentBindingImpl;
import com.privoza.bazooka.databinding.EditSaveAddressFragmentBindingImpl;
import com.privoza.bazooka.databinding.ExtraInfoFragmentBindingImpl;
import com.privoza.bazooka.databinding.FragmentAddVerifyPhoneBindingImpl;
import com.privoza.bazooka.databinding.FragmentZaltevexIntegrationViewBindingImpl;
import com.privoza.bazooka.databinding.FragmentMapsBindingImpl;
import com.privoza.bazooka.databinding.FragmentOurBranchDetailsBindingImpl;
import com.privoza.bazooka.databinding.FragmentSearchBindingImpl;
import com.privoza.bazooka.databinding.HomeFragmentBindingImpl;
import com.privoza.bazooka.databinding.MealDetailsFragmentBindingImpl;
import com.privoza.bazooka.databinding.MenuFragmentBindingImpl;
import com.privoza.bazooka.databinding.OurBranchesFragmentBindingImpl;
import com.privoza.bazooka.databinding.ProfileFragmentBindingImpl;
import com.privoza.bazooka.databinding.SavedAddressesFragmentBindingImpl;
import com.privoza.bazooka.databinding.SettingsFragmentBindingImpl;
import com.privoza.bazooka.databinding.TermsAndConditionsFragmentBindingImpl;
import com.privoza.bazooka.databinding.UserOrdersFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, so the overrides below are this module's answers for
 * layout ids, tags and BR ids, and collectDependencies names further mappers to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 29 with no gaps or repeats. 0 is left unused because a
   * SparseIntArray returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_ACCOUNTINFOFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYSIGNIN = 5;

  private static final int LAYOUT_ACTIVITYSIGNUP = 6;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYWELECOME = 8;

  private static final int LAYOUT_ADDNEWADDRESSFRAGMENT = 9;

  private static final int LAYOUT_CARTFRAGMENT = 10;

  private static final int LAYOUT_CARTSTEP2FRAGMENT = 11;

  private static final int LAYOUT_CHANGEPASSWORDFRAGMENT = 12;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 13;

  private static final int LAYOUT_EDITSAVEADDRESSFRAGMENT = 14;

  private static final int LAYOUT_EXTRAINFOFRAGMENT = 15;

  private static final int LAYOUT_FRAGMENTADDVERIFYPHONE = 16;

  /**
   * Used for the fragment_zaltevex_integration_view layout, both in INTERNAL_LAYOUT_ID_LOOKUP and
   * in the switch of getDataBinder, so those two places must change together.
   */
  private static final int LAYOUT_FRAGMENTFAWRYINTEGRATIONVIEW = 17;

  private static final int LAYOUT_FRAGMENTMAPS = 18;

  private static final int LAYOUT_FRAGMENTOURBRANCHDETAILS = 19;

  private static final int LAYOUT_FRAGMENTSEARCH = 20;

  private static final int LAYOUT_HOMEFRAGMENT = 21;

  private static final int LAYOUT_MEALDETAILSFRAGMENT = 22;

  private static final int LAYOUT_MENUFRAGMENT = 23;

  private static final int LAYOUT_OURBRANCHESFRAGMENT = 24;

  private static final int LAYOUT_PROFILEFRAGMENT = 25;

  private static final int LAYOUT_SAVEDADDRESSESFRAGMENT = 26;

  private static final int LAYOUT_SETTINGSFRAGMENT = 27;

  private static final int LAYOUT_TERMSANDCONDITIONSFRAGMENT = 28;

  /**
   * Highest local number; the table sizes of 29 below equal this count, one slot per layout.
   */
  private static final int LAYOUT_USERORDERSFRAGMENT = 29;

  /**
   * Keyed by R.layout id and valued by local number; the initial capacity of 29 matches the number
   * of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each R.layout id appears once here. A layout left out of this block yields 0 from the
    // lookup, so getDataBinder returns null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.account_info_fragment, LAYOUT_ACCOUNTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.activity_welecome, LAYOUT_ACTIVITYWELECOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.add_new_address_fragment, LAYOUT_ADDNEWADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.cart_step2_fragment, LAYOUT_CARTSTEP2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.change_password_fragment, LAYOUT_CHANGEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.edit_save_address_fragment, LAYOUT_EDITSAVEADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.extra_info_fragment, LAYOUT_EXTRAINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.fragment_add_verify_phone, LAYOUT_FRAGMENTADDVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.fragment_zaltevex_integration_view, LAYOUT_FRAGMENTFAWRYINTEGRATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.fragment_maps, LAYOUT_FRAGMENTMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.fragment_our_branch_details, LAYOUT_FRAGMENTOURBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.meal_details_fragment, LAYOUT_MEALDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.our_branches_fragment, LAYOUT_OURBRANCHESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.saved_addresses_fragment, LAYOUT_SAVEDADDRESSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.terms_and_conditions_fragment, LAYOUT_TERMSANDCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privoza.bazooka.R.layout.user_orders_fragment, LAYOUT_USERORDERSFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId = R.layout.cart_fragment gives
   * local 10 and case LAYOUT_CARTFRAGMENT runs. A root tag of "layout/cart_fragment_0" then yields
   * a new CartFragmentBindingImpl, while a tag such as "layout/cart_fragment_1" throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not put in the static block comes back as 0, the SparseIntArray default for a
    // missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids of this module's layouts go on. Any other id skips the tag check and ends in the
    // null return at the bottom.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so layouts outside this module never need a
      // tag. For this module's layouts, a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag to the single "_0" string of its layout and either builds that
      // layout's binding or throws. No case falls through to the next, because every branch
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // equals is called on the constant string, so the tag object of any type is compared
          // without a cast, and a non-matching object simply fails the test.
          if ("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(component, view);
          }
          // The received tag goes into the message, so a mismatch between the inflated root and
          // the layoutId passed in can be seen from the exception.
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTINFOFRAGMENT: {
          if ("layout/account_info_fragment_0".equals(tag)) {
            return new AccountInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELECOME: {
          if ("layout/activity_welecome_0".equals(tag)) {
            return new ActivityWelecomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welecome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDNEWADDRESSFRAGMENT: {
          if ("layout/add_new_address_fragment_0".equals(tag)) {
            return new AddNewAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_new_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTFRAGMENT: {
          if ("layout/cart_fragment_0".equals(tag)) {
            return new CartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARTSTEP2FRAGMENT: {
          if ("layout/cart_step2_fragment_0".equals(tag)) {
            return new CartStep2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cart_step2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASSWORDFRAGMENT: {
          if ("layout/change_password_fragment_0".equals(tag)) {
            return new ChangePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSFRAGMENT: {
          if ("layout/contact_us_fragment_0".equals(tag)) {
            return new ContactUsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSAVEADDRESSFRAGMENT: {
          if ("layout/edit_save_address_fragment_0".equals(tag)) {
            return new EditSaveAddressFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_save_address_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTRAINFOFRAGMENT: {
          if ("layout/extra_info_fragment_0".equals(tag)) {
            return new ExtraInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for extra_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVERIFYPHONE: {
          if ("layout/fragment_add_verify_phone_0".equals(tag)) {
            return new FragmentAddVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAWRYINTEGRATIONVIEW: {
          if ("layout/fragment_zaltevex_integration_view_0".equals(tag)) {
            return new FragmentZaltevexIntegrationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zaltevex_integration_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPS: {
          if ("layout/fragment_maps_0".equals(tag)) {
            return new FragmentMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOURBRANCHDETAILS: {
          if ("layout/fragment_our_branch_details_0".equals(tag)) {
            return new FragmentOurBranchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_our_branch_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEALDETAILSFRAGMENT: {
          if ("layout/meal_details_fragment_0".equals(tag)) {
            return new MealDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meal_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUFRAGMENT: {
          if ("layout/menu_fragment_0".equals(tag)) {
            return new MenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OURBRANCHESFRAGMENT: {
          if ("layout/our_branches_fragment_0".equals(tag)) {
            return new OurBranchesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for our_branches_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDADDRESSESFRAGMENT: {
          if ("layout/saved_addresses_fragment_0".equals(tag)) {
            return new SavedAddressesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for saved_addresses_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONSFRAGMENT: {
          if ("layout/terms_and_conditions_fragment_0".equals(tag)) {
            return new TermsAndConditionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERORDERSFRAGMENT: {
          if ("layout/user_orders_fragment_0".equals(tag)) {
            return new UserOrdersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_orders_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every case inside the switch returns or throws
    // and the 29 cases cover every value from 1 to 29 that the lookup can hold.
    return null;
  }

  /**
   * Variant for a layout given as several root views. Null or empty input returns null before any
   * lookup, and the tag is read from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, so an unknown id gives 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A layout of this module whose first view has no tag throws here, even though nothing
      // afterward uses the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call ends in the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by mapping a tag string to its R.layout id. Example:
   * "layout/home_fragment_0" gives R.layout.home_fragment, while "layout/home_fragment_1", any
   * other unknown tag, or a null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check null would be looked up as a key.
    // Returning 0 directly gives the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first builds its map, because Java
    // initialises a class on the first use of its static field.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR field name for an id: 0 gives "_all", 1 gives "activity" and 2 gives
   * "viewModel". Any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, InnerBrLookup is built on the first call here, not when this class
    // loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call. It holds the androidx base adapters mapper first and a
   * second library mapper after it, and its capacity of 2 matches these two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltevex.fawrypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map is created only when convertBrIdToString first reads sKeys, so loading
   * DataBinderMapperImpl alone does not build it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These pairs repeat the constants of BR, 0 to 2. A field added to BR without an entry here
      // makes convertBrIdToString return null for its id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, which only getLayoutId uses. Its keys are the same
   * "layout/<name>_0" strings the switch in getDataBinder compares. Adding a layout means changing
   * three places together: a local constant with its put in INTERNAL_LAYOUT_ID_LOOKUP, a switch
   * case, and an entry here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 29 is the number of layouts. It sets only the starting table size, not a
     * limit, since HashMap grows as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each value is the R.layout id of the layout named in its key, so for these 29 tags
      // getLayoutId inverts the check that getDataBinder makes.
      sKeys.put("layout/about_us_fragment_0", com.privoza.bazooka.R.layout.about_us_fragment);
      sKeys.put("layout/account_info_fragment_0", com.privoza.bazooka.R.layout.account_info_fragment);
      sKeys.put("layout/activity_main_0", com.privoza.bazooka.R.layout.activity_main);
      sKeys.put("layout/activity_reset_password_0", com.privoza.bazooka.R.layout.activity_reset_password);
      sKeys.put("layout/activity_sign_in_0", com.privoza.bazooka.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.privoza.bazooka.R.layout.activity_sign_up);
      sKeys.put("layout/activity_verification_0", com.privoza.bazooka.R.layout.activity_verification);
      sKeys.put("layout/activity_welecome_0", com.privoza.bazooka.R.layout.activity_welecome);
      sKeys.put("layout/add_new_address_fragment_0", com.privoza.bazooka.R.layout.add_new_address_fragment);
      sKeys.put("layout/cart_fragment_0", com.privoza.bazooka.R.layout.cart_fragment);
      sKeys.put("layout/cart_step2_fragment_0", com.privoza.bazooka.R.layout.cart_step2_fragment);
      sKeys.put("layout/change_password_fragment_0", com.privoza.bazooka.R.layout.change_password_fragment);
      sKeys.put("layout/contact_us_fragment_0", com.privoza.bazooka.R.layout.contact_us_fragment);
      sKeys.put("layout/edit_save_address_fragment_0", com.privoza.bazooka.R.layout.edit_save_address_fragment);
      sKeys.put("layout/extra_info_fragment_0", com.privoza.bazooka.R.layout.extra_info_fragment);
      sKeys.put("layout/fragment_add_verify_phone_0", com.privoza.bazooka.R.layout.fragment_add_verify_phone);
      sKeys.put("layout/fragment_zaltevex_integration_view_0", com.privoza.bazooka.R.layout.fragment_zaltevex_integration_view);
      sKeys.put("layout/fragment_maps_0", com.privoza.bazooka.R.layout.fragment_maps);
      sKeys.put("layout/fragment_our_branch_details_0", com.privoza.bazooka.R.layout.fragment_our_branch_details);
      sKeys.put("layout/fragment_search_0", com.privoza.bazooka.R.layout.fragment_search);
      sKeys.put("layout/home_fragment_0", com.privoza.bazooka.R.layout.home_fragment);
      sKeys.put("layout/meal_details_fragment_0", com.privoza.bazooka.R.layout.meal_details_fragment);
      sKeys.put("layout/menu_fragment_0", com.privoza.bazooka.R.layout.menu_fragment);
      sKeys.put("layout/our_branches_fragment_0", com.privoza.bazooka.R.layout.our_branches_fragment);
      sKeys.put("layout/profile_fragment_0", com.privoza.bazooka.R.layout.profile_fragment);
      sKeys.put("layout/saved_addresses_fragment_0", com.privoza.bazooka.R.layout.saved_addresses_fragment);
      sKeys.put("layout/settings_fragment_0", com.privoza.bazooka.R.layout.settings_fragment);
      sKeys.put("layout/terms_and_conditions_fragment_0", com.privoza.bazooka.R.layout.terms_and_conditions_fragment);
      sKeys.put("layout/user_orders_fragment_0", com.privoza.bazooka.R.layout.user_orders_fragment);
    }
  }
}
