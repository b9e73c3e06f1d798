/*
 * Resolves Android data binding classes for this app's layouts. A static table turns each layout
 * resource id into a small index from 1 to 41, and getDataBinder switches on that index, checks
 * the root view's tag string and constructs the matching binding implementation. getLayoutId works
 * the other way, turning a tag string into a layout resource id through InnerLayoutIdLookup, while
 * convertBrIdToString answers from InnerBrLookup. The tables are filled once in static
 * initializers and the shown methods only read them, so no call order is needed. getDataBinder
 * returns null and getLayoutId returns 0 when the layout or tag is not one of this mapper's own,
 * and collectDependencies hands back two further mappers.
 */
package com.jallenia.videoduoduo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenia.videoduoduo.databinding.ActivityFeedbackBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityFrontSplashBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityGuaGuaDetailBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityLoginBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityLuckyBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityMainBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityMedalBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityNewsBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityPersonInfoBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityRemoveRedBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityRewardCenterBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySettingBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySettingRewardBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySmsLoginBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivitySplashBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWebViewBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRecordBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWithdrawalRuleBindingImpl;
import com.jallenia.videoduoduo.databinding.ActivityWxBindingImpl;
import com.jallenia.videoduoduo.databinding.DialogWithdrawalSuccessBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuAdBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuAdDetailBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentCpuVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentGuaGuaBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentMyBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentRecommendVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentShortVideoBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTabCalendarBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTempBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTempLayoutBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentTiktokBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentUtilBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentVideoLayoutBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWallet2BindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWallet3BindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWalletBindingImpl;
import com.jallenia.videoduoduo.databinding.FragmentWalletCurrentGoldBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemWithdrawalBindingImpl;
import com.jallenia.videoduoduo.databinding.ItemWithdrawalRecordBindingImpl;
import com.cszsvideo.everybody.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.MessageBuilder;

/**
 * Each of the 41 layouts appears in three places that must agree: an index in layoutKeys, a case
 * with its tag literal in getDataBinder, and an entry in InnerLayoutIdLookup. Adding or renaming a
 * layout means updating all three, or a lookup ends in null, 0 or an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to its local index used in getDataBinder.
  public static final SparseIntArray layoutKeys =
          new SparseIntArray(41);
  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, so 0
    // is kept to mean the layout id does not belong to this mapper. The numbering matches the case
    // labels in getDataBinder one to one.
    layoutKeys.put(R.layout.activity_feedback, 1);
    layoutKeys.put(R.layout.activity_front_splash, 2);
    layoutKeys.put(R.layout.activity_gua_gua_detail, 3);
    layoutKeys.put(R.layout.activity_login, 4);
    layoutKeys.put(R.layout.activity_lucky, 5);
    layoutKeys.put(R.layout.activity_main, 6);
    layoutKeys.put(R.layout.activity_medal, 7);
    layoutKeys.put(R.layout.activity_news, 8);
    layoutKeys.put(R.layout.activity_person_info, 9);
    layoutKeys.put(R.layout.activity_remove_red, 10);
    layoutKeys.put(R.layout.activity_reward_center, 11);
    layoutKeys.put(R.layout.activity_setting, 12);
    layoutKeys.put(R.layout.activity_setting_reward, 13);
    layoutKeys.put(R.layout.activity_sms_login, 14);
    layoutKeys.put(R.layout.activity_splash, 15);
    layoutKeys.put(R.layout.activity_web_view, 16);
    layoutKeys.put(R.layout.activity_withdraw, 17);
    layoutKeys.put(R.layout.activity_withdrawal, 18);
    layoutKeys.put(R.layout.activity_withdrawal_record, 19);
    layoutKeys.put(R.layout.activity_withdrawal_rule, 20);
    layoutKeys.put(R.layout.activity_wx, 21);
    layoutKeys.put(R.layout.dialog_withdrawal_success, 22);
    layoutKeys.put(R.layout.fragment_cpu_ad, 23);
    layoutKeys.put(R.layout.fragment_cpu_ad_detail, 24);
    layoutKeys.put(R.layout.fragment_cpu_video, 25);
    layoutKeys.put(R.layout.fragment_gua_gua, 26);
    layoutKeys.put(R.layout.fragment_my, 27);
    layoutKeys.put(R.layout.fragment_recommend_video, 28);
    layoutKeys.put(R.layout.fragment_short_video, 29);
    layoutKeys.put(R.layout.fragment_tab_calendar, 30);
    layoutKeys.put(R.layout.fragment_temp, 31);
    layoutKeys.put(R.layout.fragment_temp_layout, 32);
    layoutKeys.put(R.layout.fragment_tiktok, 33);
    layoutKeys.put(R.layout.fragment_util, 34);
    layoutKeys.put(R.layout.fragment_video_layout, 35);
    layoutKeys.put(R.layout.fragment_wallet, 36);
    layoutKeys.put(R.layout.fragment_wallet2, 37);
    layoutKeys.put(R.layout.fragment_wallet3, 38);
    layoutKeys.put(R.layout.fragment_wallet_current_gold, 39);
    layoutKeys.put(R.layout.item_withdrawal, 40);
    // This is the 41st entry, matching the initial capacity of 41 given to the array, so filling
    // it needs no growth.
    layoutKeys.put(R.layout.item_withdrawal_record, 41);
  }

  /**
   * Builds the binding for a single root view. The layout id picks a case, the view's tag must
   * confirm the same layout, and the binding is then constructed from the view and the component.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the global resource id into the local index. For example, R.layout.fragment_my
    // yields 27, while any id not registered above yields 0.
    int localizedLayoutId = layoutKeys.get(layoutId);
    // Layouts this mapper does not know skip every tag check and fall through to the final null,
    // so an untagged view of a foreign layout is not an error here.
    if(localizedLayoutId > 0) {
      // The root view's tag carries a string naming the layout it was inflated from, and it is the
      // only thing checked against the requested id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper owns, requested with a view whose tag is null, is rejected with a
        // RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks that the tag names the same layout as the index before building its
      // binding. A view whose tag disagrees with the requested layout id is reported instead of
      // being wrapped by the wrong binding class.
      switch(localizedLayoutId) {
        case  1: {
          // Worked trace: getDataBinder(c, v, R.layout.activity_feedback) gets index 1. If v's tag
          // is the string layout/activity_feedback_0, the binding wraps v with component c. Any
          // other tag fails the equals test, including a non-String object, because the literal is
          // the receiver.
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(view, bindingComponent);
          }
          // The exception message is formed by passing this prefix and the received tag to
          // MessageBuilder.concat, so the offending tag travels with the layout name.
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_feedback is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_front_splash_0".equals(tag)) {
            return new ActivityFrontSplashBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_front_splash is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_gua_gua_detail_0".equals(tag)) {
            return new ActivityGuaGuaDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_gua_gua_detail is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_lucky_0".equals(tag)) {
            return new ActivityLuckyBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_lucky is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/activity_medal_0".equals(tag)) {
            return new ActivityMedalBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_medal is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_news is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_person_info is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/activity_remove_red_0".equals(tag)) {
            return new ActivityRemoveRedBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_remove_red is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/activity_reward_center_0".equals(tag)) {
            return new ActivityRewardCenterBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_reward_center is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/activity_setting_reward_0".equals(tag)) {
            return new ActivitySettingRewardBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_setting_reward is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_sms_login is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_web_view is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_withdraw is invalid. Received: ", tag));
        }
        // Index 17 binds activity_withdraw and index 18 binds activity_withdrawal, two distinct
        // layouts with separate classes. Tags are matched whole, so layout/activity_withdraw_0 is
        // not accepted for activity_withdrawal.
        case  18: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_withdrawal is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_withdrawal_record is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/activity_withdrawal_rule_0".equals(tag)) {
            return new ActivityWithdrawalRuleBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_withdrawal_rule is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/activity_wx_0".equals(tag)) {
            return new ActivityWxBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for activity_wx is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/dialog_withdrawal_success_0".equals(tag)) {
            return new DialogWithdrawalSuccessBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for dialog_withdrawal_success is invalid. Received: ", tag));
        }
        // Indices 23 onward cover fragment layouts, followed by the two item layouts. They go
        // through the same tag check as the activity layouts above, with the dialog layout at
        // index 22.
        case  23: {
          if ("layout/fragment_cpu_ad_0".equals(tag)) {
            return new FragmentCpuAdBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_cpu_ad is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_cpu_ad_detail_0".equals(tag)) {
            return new FragmentCpuAdDetailBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_cpu_ad_detail is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_cpu_video_0".equals(tag)) {
            return new FragmentCpuVideoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_cpu_video is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_gua_gua_0".equals(tag)) {
            return new FragmentGuaGuaBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_gua_gua is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_my is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_recommend_video_0".equals(tag)) {
            return new FragmentRecommendVideoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_recommend_video is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_short_video_0".equals(tag)) {
            return new FragmentShortVideoBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_short_video is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_tab_calendar is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/fragment_temp_0".equals(tag)) {
            return new FragmentTempBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_temp is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/fragment_temp_layout_0".equals(tag)) {
            return new FragmentTempLayoutBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_temp_layout is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/fragment_tiktok_0".equals(tag)) {
            return new FragmentTiktokBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_tiktok is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/fragment_util_0".equals(tag)) {
            return new FragmentUtilBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_util is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/fragment_video_layout_0".equals(tag)) {
            return new FragmentVideoLayoutBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_video_layout is invalid. Received: ", tag));
        }
        // Indices 36 to 38 follow the layout key order fragment_wallet, fragment_wallet2,
        // fragment_wallet3, not the import order. Because each tag is compared in full,
        // layout/fragment_wallet_0 never matches the wallet2 or wallet3 cases.
        case  36: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_wallet is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/fragment_wallet2_0".equals(tag)) {
            return new FragmentWallet2BindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_wallet2 is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/fragment_wallet3_0".equals(tag)) {
            return new FragmentWallet3BindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_wallet3 is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/fragment_wallet_current_gold_0".equals(tag)) {
            return new FragmentWalletCurrentGoldBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for fragment_wallet_current_gold is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/item_withdrawal_0".equals(tag)) {
            return new ItemWithdrawalBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_withdrawal is invalid. Received: ", tag));
        }
        // Index 41 is the highest. This last case mirrors the last entry put into layoutKeys.
        case  41: {
          if ("layout/item_withdrawal_record_0".equals(tag)) {
            return new ItemWithdrawalRecordBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(MessageBuilder.concat("The tag for item_withdrawal_record is invalid. Received: ", tag));
        }
        // Every index from 1 to 41 put into layoutKeys has a case above. This branch is reached
        // only if a key is added to the table without a matching case, and the method then returns
        // null.
        default:
          break;
      }
    }
    // Null tells the caller this mapper has no binding for the layout id. In data binding's merged
    // lookup, that lets another registered mapper, such as those from collectDependencies, try the
    // same id.
    return null;
  }

  /**
   * Multi-root variant. No layout here is handled for several root views, so the method returns
   * null in every case that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The null and length checks come first, so views[0] is never read from a null or empty array.
    // Only the first view's tag is checked, and only for a layout registered in layoutKeys.
    if(views != null && views.length != 0 && layoutKeys.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for an unknown tag, without consulting the map.
    if(tag == null) {
      return 0;
    }
    // This is the reverse of the tag checks in getDataBinder. The tag layout/fragment_my_0 returns
    // R.layout.fragment_my, while layout/fragment_my_1, or any string absent from the map, gives
    // null here and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids auto-unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to _all. SparseArray.get returns null for any other id, so
    // every other id converts to null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list and two new mapper instances are built on each call, and the capacity of 2 fits
    // them exactly.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Adds the mapper from the data binding base adapters package, so ids and layouts this class
    // does not cover can be looked up there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper class from the com.chad.library package, built the same
    // way with its no-argument constructor.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested static class, so the table is built on first use of
   * InnerBrLookup rather than when the outer class is initialized.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 with the name _all is the only entry, which is why convertBrIdToString answers for 0
      // alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also a nested holder, so this 41-entry map is built only when getLayoutId first reaches it.
   * Its keys must equal the tag literals tested in getDataBinder, and its values come from the
   * same R class that layoutKeys uses.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 41 gives HashMap a table of 64 slots with a resize threshold of 48 at
     * the default load factor, so all 41 puts fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the layout name prefixed by layout/ and suffixed by _0, and each value is that
      // layout's resource id. This keeps getLayoutId and getDataBinder agreed on which tag belongs
      // to which layout.
      sKeys.put("layout/activity_feedback_0", com.cszsvideo.everybody.R.layout.activity_feedback);
      sKeys.put("layout/activity_front_splash_0", com.cszsvideo.everybody.R.layout.activity_front_splash);
      sKeys.put("layout/activity_gua_gua_detail_0", com.cszsvideo.everybody.R.layout.activity_gua_gua_detail);
      sKeys.put("layout/activity_login_0", com.cszsvideo.everybody.R.layout.activity_login);
      sKeys.put("layout/activity_lucky_0", com.cszsvideo.everybody.R.layout.activity_lucky);
      sKeys.put("layout/activity_main_0", com.cszsvideo.everybody.R.layout.activity_main);
      sKeys.put("layout/activity_medal_0", com.cszsvideo.everybody.R.layout.activity_medal);
      sKeys.put("layout/activity_news_0", com.cszsvideo.everybody.R.layout.activity_news);
      sKeys.put("layout/activity_person_info_0", com.cszsvideo.everybody.R.layout.activity_person_info);
      sKeys.put("layout/activity_remove_red_0", com.cszsvideo.everybody.R.layout.activity_remove_red);
      sKeys.put("layout/activity_reward_center_0", com.cszsvideo.everybody.R.layout.activity_reward_center);
      sKeys.put("layout/activity_setting_0", com.cszsvideo.everybody.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_reward_0", com.cszsvideo.everybody.R.layout.activity_setting_reward);
      sKeys.put("layout/activity_sms_login_0", com.cszsvideo.everybody.R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", com.cszsvideo.everybody.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.cszsvideo.everybody.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.cszsvideo.everybody.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdrawal_0", com.cszsvideo.everybody.R.layout.activity_withdrawal);
      sKeys.put("layout/activity_withdrawal_record_0", com.cszsvideo.everybody.R.layout.activity_withdrawal_record);
      sKeys.put("layout/activity_withdrawal_rule_0", com.cszsvideo.everybody.R.layout.activity_withdrawal_rule);
      sKeys.put("layout/activity_wx_0", com.cszsvideo.everybody.R.layout.activity_wx);
      sKeys.put("layout/dialog_withdrawal_success_0", com.cszsvideo.everybody.R.layout.dialog_withdrawal_success);
      sKeys.put("layout/fragment_cpu_ad_0", com.cszsvideo.everybody.R.layout.fragment_cpu_ad);
      sKeys.put("layout/fragment_cpu_ad_detail_0", com.cszsvideo.everybody.R.layout.fragment_cpu_ad_detail);
      sKeys.put("layout/fragment_cpu_video_0", com.cszsvideo.everybody.R.layout.fragment_cpu_video);
      sKeys.put("layout/fragment_gua_gua_0", com.cszsvideo.everybody.R.layout.fragment_gua_gua);
      sKeys.put("layout/fragment_my_0", com.cszsvideo.everybody.R.layout.fragment_my);
      sKeys.put("layout/fragment_recommend_video_0", com.cszsvideo.everybody.R.layout.fragment_recommend_video);
      sKeys.put("layout/fragment_short_video_0", com.cszsvideo.everybody.R.layout.fragment_short_video);
      sKeys.put("layout/fragment_tab_calendar_0", com.cszsvideo.everybody.R.layout.fragment_tab_calendar);
      sKeys.put("layout/fragment_temp_0", com.cszsvideo.everybody.R.layout.fragment_temp);
      sKeys.put("layout/fragment_temp_layout_0", com.cszsvideo.everybody.R.layout.fragment_temp_layout);
      sKeys.put("layout/fragment_tiktok_0", com.cszsvideo.everybody.R.layout.fragment_tiktok);
      sKeys.put("layout/fragment_util_0", com.cszsvideo.everybody.R.layout.fragment_util);
      sKeys.put("layout/fragment_video_layout_0", com.cszsvideo.everybody.R.layout.fragment_video_layout);
      sKeys.put("layout/fragment_wallet_0", com.cszsvideo.everybody.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet2_0", com.cszsvideo.everybody.R.layout.fragment_wallet2);
      sKeys.put("layout/fragment_wallet3_0", com.cszsvideo.everybody.R.layout.fragment_wallet3);
      sKeys.put("layout/fragment_wallet_current_gold_0", com.cszsvideo.everybody.R.layout.fragment_wallet_current_gold);
      sKeys.put("layout/item_withdrawal_0", com.cszsvideo.everybody.R.layout.item_withdrawal);
      // This is the last of the 41 entries, the same count as layoutKeys, so every layout
      // getDataBinder accepts can also be found by its tag.
      sKeys.put("layout/item_withdrawal_record_0", com.cszsvideo.everybody.R.layout.item_withdrawal_record);
    }
  }
}
