/*
 * Turns an inflated layout's root view into its typed binding object for the androidx data binding
 * library. A layout resource id is first narrowed to a private number from 1 to 42 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on that number and checks
 * the root view's tag against the expected "layout/<name>_0" string before building the matching
 * binding class. getLayoutId runs the reverse way, from such a tag back to the resource id, and
 * convertBrIdToString turns small property ids into names. All three tables are static, filled
 * once by static initialisers and shared by every instance.
 */
package com.rennolio.ebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennolio.ebook.databinding.ActivityAboutUsBindingImpl;
import com.rennolio.ebook.databinding.ActivityBookChapterBindingImpl;
import com.rennolio.ebook.databinding.ActivityCartBindingImpl;
import com.rennolio.ebook.databinding.ActivityChangePassowrdBindingImpl;
import com.rennolio.ebook.databinding.ActivityClaimSuccessBindingImpl;
import com.rennolio.ebook.databinding.ActivityContactUsBindingImpl;
import com.rennolio.ebook.databinding.ActivityConverRewardsBindingImpl;
import com.rennolio.ebook.databinding.ActivityEditProfileBindingImpl;
import com.rennolio.ebook.databinding.ActivityForgotPasswordBindingImpl;
import com.rennolio.ebook.databinding.ActivityHomeBindingImpl;
import com.rennolio.ebook.databinding.ActivityLoginBindingImpl;
import com.rennolio.ebook.databinding.ActivityMySubscriptionBindingImpl;
import com.rennolio.ebook.databinding.ActivityOtpBindingImpl;
import com.rennolio.ebook.databinding.ActivityOtpCashClaimBindingImpl;
import com.rennolio.ebook.databinding.ActivityPayUpaymentBindingImpl;
import com.rennolio.ebook.databinding.ActivityPaymentDetailsBindingImpl;
import com.rennolio.ebook.databinding.ActivityRegisterBindingImpl;
import com.rennolio.ebook.databinding.ActivityRewardsBindingImpl;
import com.rennolio.ebook.databinding.ActivitySearchBindingImpl;
import com.rennolio.ebook.databinding.ActivitySelectionBindingImpl;
import com.rennolio.ebook.databinding.ActivitySliderBindingImpl;
import com.rennolio.ebook.databinding.ActivityStudentSignUpBindingImpl;
import com.rennolio.ebook.databinding.ActivitySubscribtionSuccessBindingImpl;
import com.rennolio.ebook.databinding.ActivityTutorEditProfileBindingImpl;
import com.rennolio.ebook.databinding.ActivityTutorSignUpBindingImpl;
import com.rennolio.ebook.databinding.AdapterBookBindingImpl;
import com.rennolio.ebook.databinding.AdapterCartBindingImpl;
import com.rennolio.ebook.databinding.AdapterChapterBindingImpl;
import com.rennolio.ebook.databinding.AdapterChapterNameBindingImpl;
import com.rennolio.ebook.databinding.AdapterPlaceOrdertBindingImpl;
import com.rennolio.ebook.databinding.AdapterSubscriptionBindingImpl;
import com.rennolio.ebook.databinding.FragmentCartBindingImpl;
import com.rennolio.ebook.databinding.FragmentHomeBindingImpl;
import com.rennolio.ebook.databinding.FragmentHomeDetailsBindingImpl;
import com.rennolio.ebook.databinding.FragmentMysubscribeBindingImpl;
import com.rennolio.ebook.databinding.FragmentSlideFourBindingImpl;
import com.rennolio.ebook.databinding.FragmentSlideOneBindingImpl;
import com.rennolio.ebook.databinding.FragmentSlideThreeBindingImpl;
import com.rennolio.ebook.databinding.FragmentSlideTwoBindingImpl;
import com.rennolio.ebook.databinding.LayoutRewardsPointBindingImpl;
import com.rennolio.ebook.databinding.StudentSignInFragmentBindingImpl;
import com.rennolio.ebook.databinding.TutorSignInFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts, overriding the DataBinderMapper hooks. It holds no instance
 * state, so any number of instances behave the same. Every lookup goes through the static tables
 * below. collectDependencies chains one further mapper so that layouts outside this list can still
 * be resolved by the caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers used only as switch labels in getDataBinder. Each must stay positive
   * and distinct from the others, because SparseIntArray.get returns 0 for an unknown key and
   * getDataBinder treats anything not above 0 as "not one of ours". A new layout needs a new
   * number here, an entry in the static block, a case in the switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBOOKCHAPTER = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSOWRD = 4;

  private static final int LAYOUT_ACTIVITYCLAIMSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 6;

  private static final int LAYOUT_ACTIVITYCONVERREWARDS = 7;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYSUBSCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYOTP = 13;

  private static final int LAYOUT_ACTIVITYOTPCASHCLAIM = 14;

  /**
   * This value is 16 while the next constant is 15, so declaration order does not follow numeric
   * order. Only distinctness matters, since the numbers are used purely as keys and case labels
   * and are never iterated or compared by size.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPAYUPAYMENT = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 17;

  private static final int LAYOUT_ACTIVITYREWARDS = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSELECTION = 20;

  private static final int LAYOUT_ACTIVITYSLIDER = 21;

  private static final int LAYOUT_ACTIVITYSTUDENTSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYSUBSCRIBTIONSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYTUTOREDITPROFILE = 24;

  private static final int LAYOUT_ACTIVITYTUTORSIGNUP = 25;

  private static final int LAYOUT_ADAPTERBOOK = 26;

  private static final int LAYOUT_ADAPTERCART = 27;

  private static final int LAYOUT_ADAPTERCHAPTER = 28;

  private static final int LAYOUT_ADAPTERCHAPTERNAME = 29;

  private static final int LAYOUT_ADAPTERPLACEORDERT = 30;

  private static final int LAYOUT_ADAPTERSUBSCRIPTION = 31;

  private static final int LAYOUT_FRAGMENTCART = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTHOMEDETAILS = 34;

  private static final int LAYOUT_FRAGMENTMYSUBSCRIBE = 35;

  private static final int LAYOUT_FRAGMENTSLIDEFOUR = 36;

  private static final int LAYOUT_FRAGMENTSLIDEONE = 37;

  private static final int LAYOUT_FRAGMENTSLIDETHREE = 38;

  private static final int LAYOUT_FRAGMENTSLIDETWO = 39;

  private static final int LAYOUT_LAYOUTREWARDSPOINT = 40;

  private static final int LAYOUT_STUDENTSIGNINFRAGMENT = 41;

  private static final int LAYOUT_TUTORSIGNINFRAGMENT = 42;

  /**
   * Maps R.layout resource ids, which are large arbitrary ints, to the compact numbers above. The
   * initial capacity of 42 equals the entry count, so the static block fills it without the array
   * growing. Missing keys read back as 0, which is the sentinel checked in both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one resource id with its constant, so the 42 puts cover every constant
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_chapter, LAYOUT_ACTIVITYBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_passowrd, LAYOUT_ACTIVITYCHANGEPASSOWRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_success, LAYOUT_ACTIVITYCLAIMSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conver_rewards, LAYOUT_ACTIVITYCONVERREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_subscription, LAYOUT_ACTIVITYMYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_cash_claim, LAYOUT_ACTIVITYOTPCASHCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_upayment, LAYOUT_ACTIVITYPAYUPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_details, LAYOUT_ACTIVITYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selection, LAYOUT_ACTIVITYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slider, LAYOUT_ACTIVITYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_sign_up, LAYOUT_ACTIVITYSTUDENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribtion_success, LAYOUT_ACTIVITYSUBSCRIBTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutor_edit_profile, LAYOUT_ACTIVITYTUTOREDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutor_sign_up, LAYOUT_ACTIVITYTUTORSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book, LAYOUT_ADAPTERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cart, LAYOUT_ADAPTERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chapter, LAYOUT_ADAPTERCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chapter_name, LAYOUT_ADAPTERCHAPTERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_place_ordert, LAYOUT_ADAPTERPLACEORDERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_subscription, LAYOUT_ADAPTERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_details, LAYOUT_FRAGMENTHOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mysubscribe, LAYOUT_FRAGMENTMYSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_four, LAYOUT_FRAGMENTSLIDEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_one, LAYOUT_FRAGMENTSLIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_three, LAYOUT_FRAGMENTSLIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slide_two, LAYOUT_FRAGMENTSLIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rewards_point, LAYOUT_LAYOUTREWARDSPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_sign_in_fragment, LAYOUT_STUDENTSIGNINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutor_sign_in_fragment, LAYOUT_TUTORSIGNINFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Example trace: layoutId
   * R.layout.activity_cart is looked up as 3, the view's tag is checked against
   * "layout/activity_cart_0", and on a match an ActivityCartBindingImpl is built from the
   * component and the view. An unknown layout returns null instead of throwing, so the caller can
   * try another mapper. A known layout with a missing or wrong tag always throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids give 0 here rather than an exception, which sends control straight to
    // the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views from unrelated
      // layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A null tag fails for every known layout before any case runs, using a plain
      // RuntimeException rather than the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag with the one expected string, build
      // that layout's binding on a match, otherwise throw. No case falls through, because each
      // branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison instead of causing a cast error. The trailing "_0" must match the tag
          // string exactly, so any other suffix is rejected.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls the
          // tag's toString, so non-String tags still show up readably in the exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCHAPTER: {
          if ("layout/activity_book_chapter_0".equals(tag)) {
            return new ActivityBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSOWRD: {
          if ("layout/activity_change_passowrd_0".equals(tag)) {
            return new ActivityChangePassowrdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_passowrd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMSUCCESS: {
          if ("layout/activity_claim_success_0".equals(tag)) {
            return new ActivityClaimSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERREWARDS: {
          if ("layout/activity_conver_rewards_0".equals(tag)) {
            return new ActivityConverRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conver_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUBSCRIPTION: {
          if ("layout/activity_my_subscription_0".equals(tag)) {
            return new ActivityMySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPCASHCLAIM: {
          if ("layout/activity_otp_cash_claim_0".equals(tag)) {
            return new ActivityOtpCashClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_cash_claim is invalid. Received: " + tag);
        }
        // The pay_upayment case comes before payment_details here, matching their numbers 15 and
        // 16 rather than the field declaration order.
        case  LAYOUT_ACTIVITYPAYUPAYMENT: {
          if ("layout/activity_pay_upayment_0".equals(tag)) {
            return new ActivityPayUpaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_upayment is invalid. Received: " + tag);
        }
        // Each layout has its own case, so pay_upayment and payment_details are kept apart even
        // though their names are close.
        case  LAYOUT_ACTIVITYPAYMENTDETAILS: {
          if ("layout/activity_payment_details_0".equals(tag)) {
            return new ActivityPaymentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTION: {
          if ("layout/activity_selection_0".equals(tag)) {
            return new ActivitySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDER: {
          if ("layout/activity_slider_0".equals(tag)) {
            return new ActivitySliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSIGNUP: {
          if ("layout/activity_student_sign_up_0".equals(tag)) {
            return new ActivityStudentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIBTIONSUCCESS: {
          if ("layout/activity_subscribtion_success_0".equals(tag)) {
            return new ActivitySubscribtionSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscribtion_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTOREDITPROFILE: {
          if ("layout/activity_tutor_edit_profile_0".equals(tag)) {
            return new ActivityTutorEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORSIGNUP: {
          if ("layout/activity_tutor_sign_up_0".equals(tag)) {
            return new ActivityTutorSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBOOK: {
          if ("layout/adapter_book_0".equals(tag)) {
            return new AdapterBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCART: {
          if ("layout/adapter_cart_0".equals(tag)) {
            return new AdapterCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAPTER: {
          if ("layout/adapter_chapter_0".equals(tag)) {
            return new AdapterChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCHAPTERNAME: {
          if ("layout/adapter_chapter_name_0".equals(tag)) {
            return new AdapterChapterNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chapter_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLACEORDERT: {
          if ("layout/adapter_place_ordert_0".equals(tag)) {
            return new AdapterPlaceOrdertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_place_ordert is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSUBSCRIPTION: {
          if ("layout/adapter_subscription_0".equals(tag)) {
            return new AdapterSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDETAILS: {
          if ("layout/fragment_home_details_0".equals(tag)) {
            return new FragmentHomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSUBSCRIBE: {
          if ("layout/fragment_mysubscribe_0".equals(tag)) {
            return new FragmentMysubscribeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mysubscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEFOUR: {
          if ("layout/fragment_slide_four_0".equals(tag)) {
            return new FragmentSlideFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_four is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDEONE: {
          if ("layout/fragment_slide_one_0".equals(tag)) {
            return new FragmentSlideOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDETHREE: {
          if ("layout/fragment_slide_three_0".equals(tag)) {
            return new FragmentSlideThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDETWO: {
          if ("layout/fragment_slide_two_0".equals(tag)) {
            return new FragmentSlideTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREWARDSPOINT: {
          if ("layout/layout_rewards_point_0".equals(tag)) {
            return new LayoutRewardsPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rewards_point is invalid. Received: " + tag);
        }
        case  LAYOUT_STUDENTSIGNINFRAGMENT: {
          // Sign-in screens follow the same tag rule as the activities; their tags do not start
          // with a fragment prefix, because the expected string comes from the layout file name.
          if ("layout/student_sign_in_fragment_0".equals(tag)) {
            return new StudentSignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for student_sign_in_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORSIGNINFRAGMENT: {
          if ("layout/tutor_sign_in_fragment_0".equals(tag)) {
            return new TutorSignInFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tutor_sign_in_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout number is 0, meaning the resource id was not in
    // INTERNAL_LAYOUT_ID_LOOKUP, since every known number has a case that returns or throws.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. A null or empty array gives null at once.
   * For a known layout it checks that the first view has a tag, and it returns null in every case
   * that does not throw, because no layout here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause an index error
    // further down.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload applies, so unknown layouts skip
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is looked at; the other entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, for known and unknown layouts
    // alike.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id. Example:
   * "layout/adapter_book_0" gives R.layout.adapter_book, which getDataBinder would then turn into
   * 26. A null tag or any string not in the table gives 0, the same not-found value SparseIntArray
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first because HashMap.get accepts null but the result would simply be
    // absent, so returning early keeps 0 as the one not-found answer.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads that nested class and runs its static
    // block, so the 42-entry map is built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed before unboxing, because returning a missing Integer
    // directly as int would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small property id into its name using InnerBrLookup. Ids 0 to 14 give a name, and 0
   * gives "_all". Any other id, negative ones included, gives null, since SparseArray.get returns
   * null for absent keys and the value is passed through unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base adapters
   * mapper from the androidx data binding library. The caller owns the list, so changing it does
   * not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chaining this mapper lets layouts and ids defined by the data binding library itself be
    // resolved next to this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names, kept in its own nested class so the table is built only when
   * convertBrIdToString first touches it, following Java's rule that a class is initialised on
   * first active use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 is only a starting size; the block below stores 15 entries, keys 0 to 14.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Key 0 is tied to "_all" and the keys after it run without gaps up to 14; the names are
      // stored exactly as written, including their mixed capitalisation.
      sKeys.put(0, "_all");
      sKeys.put(1, "chapter");
      sKeys.put(2, "Rs");
      sKeys.put(3, "SignUp");
      sKeys.put(4, "data");
      sKeys.put(5, "bookDetails");
      sKeys.put(6, "book");
      sKeys.put(7, "PW");
      sKeys.put(8, "Activity");
      sKeys.put(9, "Data");
      sKeys.put(10, "Student");
      sKeys.put(11, "Fragment");
      sKeys.put(12, "Profile");
      sKeys.put(13, "home");
      sKeys.put(14, "contact");
    }
  }

  /**
   * Holder for tag-to-layout lookups, loaded lazily on the first getLayoutId call, in the same way
   * as InnerBrLookup. Its keys must stay identical to the literals in getDataBinder's cases, or a
   * tag resolved here would be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 42 gives a 64-slot table
     * with a resize threshold of 48, so the 42 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each value uses the fully qualified R class; for the same layout it matches the ids used
      // as keys in INTERNAL_LAYOUT_ID_LOOKUP, so both tables refer to the same resource ids.
      sKeys.put("layout/activity_about_us_0", com.rennolio.ebook.R.layout.activity_about_us);
      sKeys.put("layout/activity_book_chapter_0", com.rennolio.ebook.R.layout.activity_book_chapter);
      sKeys.put("layout/activity_cart_0", com.rennolio.ebook.R.layout.activity_cart);
      sKeys.put("layout/activity_change_passowrd_0", com.rennolio.ebook.R.layout.activity_change_passowrd);
      sKeys.put("layout/activity_claim_success_0", com.rennolio.ebook.R.layout.activity_claim_success);
      sKeys.put("layout/activity_contact_us_0", com.rennolio.ebook.R.layout.activity_contact_us);
      sKeys.put("layout/activity_conver_rewards_0", com.rennolio.ebook.R.layout.activity_conver_rewards);
      sKeys.put("layout/activity_edit_profile_0", com.rennolio.ebook.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.rennolio.ebook.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", com.rennolio.ebook.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.rennolio.ebook.R.layout.activity_login);
      sKeys.put("layout/activity_my_subscription_0", com.rennolio.ebook.R.layout.activity_my_subscription);
      sKeys.put("layout/activity_otp_0", com.rennolio.ebook.R.layout.activity_otp);
      sKeys.put("layout/activity_otp_cash_claim_0", com.rennolio.ebook.R.layout.activity_otp_cash_claim);
      sKeys.put("layout/activity_pay_upayment_0", com.rennolio.ebook.R.layout.activity_pay_upayment);
      sKeys.put("layout/activity_payment_details_0", com.rennolio.ebook.R.layout.activity_payment_details);
      sKeys.put("layout/activity_register_0", com.rennolio.ebook.R.layout.activity_register);
      sKeys.put("layout/activity_rewards_0", com.rennolio.ebook.R.layout.activity_rewards);
      sKeys.put("layout/activity_search_0", com.rennolio.ebook.R.layout.activity_search);
      sKeys.put("layout/activity_selection_0", com.rennolio.ebook.R.layout.activity_selection);
      sKeys.put("layout/activity_slider_0", com.rennolio.ebook.R.layout.activity_slider);
      sKeys.put("layout/activity_student_sign_up_0", com.rennolio.ebook.R.layout.activity_student_sign_up);
      sKeys.put("layout/activity_subscribtion_success_0", com.rennolio.ebook.R.layout.activity_subscribtion_success);
      sKeys.put("layout/activity_tutor_edit_profile_0", com.rennolio.ebook.R.layout.activity_tutor_edit_profile);
      sKeys.put("layout/activity_tutor_sign_up_0", com.rennolio.ebook.R.layout.activity_tutor_sign_up);
      sKeys.put("layout/adapter_book_0", com.rennolio.ebook.R.layout.adapter_book);
      sKeys.put("layout/adapter_cart_0", com.rennolio.ebook.R.layout.adapter_cart);
      sKeys.put("layout/adapter_chapter_0", com.rennolio.ebook.R.layout.adapter_chapter);
      sKeys.put("layout/adapter_chapter_name_0", com.rennolio.ebook.R.layout.adapter_chapter_name);
      sKeys.put("layout/adapter_place_ordert_0", com.rennolio.ebook.R.layout.adapter_place_ordert);
      sKeys.put("layout/adapter_subscription_0", com.rennolio.ebook.R.layout.adapter_subscription);
      sKeys.put("layout/fragment_cart_0", com.rennolio.ebook.R.layout.fragment_cart);
      sKeys.put("layout/fragment_home_0", com.rennolio.ebook.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_details_0", com.rennolio.ebook.R.layout.fragment_home_details);
      sKeys.put("layout/fragment_mysubscribe_0", com.rennolio.ebook.R.layout.fragment_mysubscribe);
      sKeys.put("layout/fragment_slide_four_0", com.rennolio.ebook.R.layout.fragment_slide_four);
      sKeys.put("layout/fragment_slide_one_0", com.rennolio.ebook.R.layout.fragment_slide_one);
      sKeys.put("layout/fragment_slide_three_0", com.rennolio.ebook.R.layout.fragment_slide_three);
      sKeys.put("layout/fragment_slide_two_0", com.rennolio.ebook.R.layout.fragment_slide_two);
      sKeys.put("layout/layout_rewards_point_0", com.rennolio.ebook.R.layout.layout_rewards_point);
      sKeys.put("layout/student_sign_in_fragment_0", com.rennolio.ebook.R.layout.student_sign_in_fragment);
      sKeys.put("layout/tutor_sign_in_fragment_0", com.rennolio.ebook.R.layout.tutor_sign_in_fragment);
    }
  }
}
