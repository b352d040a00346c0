/*
 * Holds a reference to each view in the fragment_new_home layout, along with a nested binding for
 * the included share-classroom layout and a bindable HomeViewModel. A concrete subclass resolves
 * the views and hands them to the constructor, which stores each one once in a final field. The
 * subclass also implements setViewModel, which stores the model that getViewModel returns. Callers
 * get an instance from the static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload hands an existing view
 * to the library's bind with the same id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.landalin.basecode.widget.HomeArcView;
import com.landalin.basecode.widget.HomeBanner;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel;
import com.landalin.home.widget.dragbottom.DragFloatActionButton;
import com.landalin.home.widget.weather.WeatherView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.BadgeView;

import me.relex.circleindicator.CircleIndicator3;

import www.linwg.org.lib.LCardView;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {

  @NonNull
  public final LCardView TmisApproval;

  @NonNull
  public final LCardView approvalGroup;

  @NonNull
  public final HomeArcView bannerBackground;

  @NonNull
  public final HomeBanner bannerParent;

  @NonNull
  public final LottieAnimationView businessTravel;

  @NonNull
  public final CircleIndicator3 circleIndicator;

  @NonNull
  public final ConstraintLayout constraintActionBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTravel;

  @NonNull
  public final DragFloatActionButton floatBtn;

  @NonNull
  public final RecyclerView funcRecycler;

  @NonNull
  public final ViewFlipper homeVfNotice;

  @NonNull
  public final ImageView imgCustomService;

  @NonNull
  public final ImageView imgMoreNotice;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LottieAnimationView imgSubjectSurvey;

  @NonNull
  public final ImageView imgTravel;

  @NonNull
  public final ImageView imgWaitApproval;

  @NonNull
  public final ImageView imgWaitApproval1;

  @NonNull
  public final ImageView imgYX;

  /**
   * This is a nested binding rather than a view. It carries its own views and pending state for
   * the included share-classroom layout.
   */
  @NonNull
  public final IncludeHomeShareClassroomBinding includeShareClass;

  @NonNull
  public final LCardView invoiceManager;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView noticeTvLabelDate;

  @NonNull
  public final TextView noticeTvLabelDate1;

  @NonNull
  public final ConstraintLayout noticeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LCardView settlementApproval;

  @NonNull
  public final ImageView settlementImg;

  @NonNull
  public final BadgeView settlementNumber;

  @NonNull
  public final TextView settlementTitle;

  @NonNull
  public final HorizontalScrollView slIndicator;

  @NonNull
  public final ImageView tmisImg;

  @NonNull
  public final ImageView tmisImg2;

  @NonNull
  public final BadgeView tmisNumber;

  @NonNull
  public final BadgeView tmisNumber2;

  @NonNull
  public final TextView tmisTitle;

  @NonNull
  public final TextView tmisTitle2;

  @NonNull
  public final LCardView travelApply;

  @NonNull
  public final LCardView travelView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleImg;

  @NonNull
  public final TextView tvTitleTravel;

  @NonNull
  public final BadgeView txtNumber;

  @NonNull
  public final BadgeView txtNumber1;

  @NonNull
  public final TextView txtPrompt1;

  @NonNull
  public final TextView txtPrompt2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView verticalLine;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpTravelApply;

  @NonNull
  public final LCardView waitApproval;

  @NonNull
  public final WeatherView weatherView;

  @NonNull
  public final LCardView weatherViewParent;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Each argument is a view or nested binding that the concrete subclass has already resolved. The
   * subclass's super call must pass them in exactly this order. If two arguments of the same type
   * are swapped, the code still compiles but the wrong views end up in the fields.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LCardView TmisApproval, LCardView approvalGroup, HomeArcView bannerBackground,
      HomeBanner bannerParent, LottieAnimationView businessTravel, CircleIndicator3 circleIndicator,
      ConstraintLayout constraintActionBar, TextView content, TextView contentTravel,
      DragFloatActionButton floatBtn, RecyclerView funcRecycler, ViewFlipper homeVfNotice,
      ImageView imgCustomService, ImageView imgMoreNotice, ImageView imgScan, ImageView imgSearch,
      LottieAnimationView imgSubjectSurvey, ImageView imgTravel, ImageView imgWaitApproval,
      ImageView imgWaitApproval1, ImageView imgYX, IncludeHomeShareClassroomBinding includeShareClass,
      LCardView invoiceManager, NestedScrollView nestedScroll, TextView noticeTvLabelDate,
      TextView noticeTvLabelDate1, ConstraintLayout noticeView, SmartRefreshLayout refreshLayout,
      LCardView settlementApproval, ImageView settlementImg, BadgeView settlementNumber,
      TextView settlementTitle, HorizontalScrollView slIndicator, ImageView tmisImg,
      ImageView tmisImg2, BadgeView tmisNumber, BadgeView tmisNumber2, TextView tmisTitle,
      TextView tmisTitle2, LCardView travelApply, LCardView travelView, TextView tvTitle,
      TextView tvTitle1, TextView tvTitleImg, TextView tvTitleTravel, BadgeView txtNumber,
      BadgeView txtNumber1, TextView txtPrompt1, TextView txtPrompt2, TextView userName,
      TextView verticalLine, View viewLine, ViewPager2 vpTravelApply, LCardView waitApproval,
      WeatherView weatherView, LCardView weatherViewParent) {
    // The base constructor has to run before the fields are filled. It keeps the root view and
    // sets up tracking for _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.TmisApproval = TmisApproval;
    this.approvalGroup = approvalGroup;
    this.bannerBackground = bannerBackground;
    this.bannerParent = bannerParent;
    this.businessTravel = businessTravel;
    this.circleIndicator = circleIndicator;
    this.constraintActionBar = constraintActionBar;
    this.content = content;
    this.contentTravel = contentTravel;
    this.floatBtn = floatBtn;
    this.funcRecycler = funcRecycler;
    this.homeVfNotice = homeVfNotice;
    this.imgCustomService = imgCustomService;
    this.imgMoreNotice = imgMoreNotice;
    this.imgScan = imgScan;
    this.imgSearch = imgSearch;
    this.imgSubjectSurvey = imgSubjectSurvey;
    this.imgTravel = imgTravel;
    this.imgWaitApproval = imgWaitApproval;
    this.imgWaitApproval1 = imgWaitApproval1;
    this.imgYX = imgYX;
    this.includeShareClass = includeShareClass;
    this.invoiceManager = invoiceManager;
    this.nestedScroll = nestedScroll;
    this.noticeTvLabelDate = noticeTvLabelDate;
    this.noticeTvLabelDate1 = noticeTvLabelDate1;
    this.noticeView = noticeView;
    this.refreshLayout = refreshLayout;
    this.settlementApproval = settlementApproval;
    this.settlementImg = settlementImg;
    this.settlementNumber = settlementNumber;
    this.settlementTitle = settlementTitle;
    this.slIndicator = slIndicator;
    this.tmisImg = tmisImg;
    this.tmisImg2 = tmisImg2;
    this.tmisNumber = tmisNumber;
    this.tmisNumber2 = tmisNumber2;
    this.tmisTitle = tmisTitle;
    this.tmisTitle2 = tmisTitle2;
    this.travelApply = travelApply;
    this.travelView = travelView;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitleImg = tvTitleImg;
    this.tvTitleTravel = tvTitleTravel;
    this.txtNumber = txtNumber;
    this.txtNumber1 = txtNumber1;
    this.txtPrompt1 = txtPrompt1;
    this.txtPrompt2 = txtPrompt2;
    this.userName = userName;
    this.verticalLine = verticalLine;
    this.viewLine = viewLine;
    this.vpTravelApply = vpTravelApply;
    this.waitApproval = waitApproval;
    this.weatherView = weatherView;
    this.weatherViewParent = weatherViewParent;
  }

  /**
   * The concrete subclass implements this. getViewModel only returns whatever that implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // This is null until setViewModel has been called, or after it has been called with null.
    return mViewModel;
  }

  /**
   * A shorthand overload that supplies DataBindingUtil's default component. That component is null
   * when the app has never set one.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_home. Following LayoutInflater's rules, when attachToRoot is
    // true the new view is added to root. When it is false, root only supplies layout parameters,
    // and the caller must add the view itself.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A shorthand overload that uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #inflate(LayoutInflater)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created on its own with no layout parameters
    // from a parent. The caller has to attach it somewhere before it is shown.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // A shorthand overload for views that were inflated without going through this class. It uses
    // DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid dependencies to Data Binding Library
   * classes in your base classes.
   * Use {@link #bind(View)} for Data Binding Components.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a view that is already inflated.
    // Because the result is cast to this type, the view should be the root of a fragment_new_home
    // layout.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
