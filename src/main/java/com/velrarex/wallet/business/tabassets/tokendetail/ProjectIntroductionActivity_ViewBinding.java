/*
 * Connects the views of a token's project-introduction screen to fields of
 * ProjectIntroductionActivity, and later disconnects them. The constructor looks up each view by
 * resource id under a source view. It casts each view to the field's declared type and stores it
 * on the activity. Four views (the token URL text, the URL copy icon, the copy icon and the id
 * copy icon) also get click listeners, and all four forward to the single target.onViewClicked.
 * Those four views are also kept in fields of this class so that unbind can detach their
 * listeners. Call unbind at most once; a second call throws.
 */
package com.velrarex.wallet.business.tabassets.tokendetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.customview.CustomTokenNoFunctionView;
import com.velrarex.wallet.customview.ItemWarningTagView;
import com.velrarex.wallet.customview.TokenLogoDraweeView;
import com.velrarex.wallet.customview.TronRatingBar;

public class ProjectIntroductionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. Once unbind has run it is null, which is how a repeated unbind
   * is detected.
   */
  private ProjectIntroductionActivity target;

  /**
   * Keeps the token URL view after binding so that unbind can remove its click listener.
   */
  private View view7f0a0809;

  /**
   * Keeps the id copy icon. The activity has no field for that view, so this is the only reference
   * to it that unbind can use.
   */
  private View view7f0a0348;

  /**
   * Keeps the copy icon so that unbind can remove its click listener.
   */
  private View view7f0a0320;

  /**
   * Keeps the URL copy icon so that unbind can remove its click listener.
   */
  private View view7f0a03d8;

  /**
   * Binds against the window's decor view. The activity's layout must already be on the window, or
   * the required lookups below throw because the ids are not found.
   */
  public ProjectIntroductionActivity_ViewBinding(ProjectIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when an id is absent or the view has the
   * wrong type. The quoted description is what appears in that error, so a layout change that
   * drops an id fails here rather than later with a null field.
   */
  public ProjectIntroductionActivity_ViewBinding(final ProjectIntroductionActivity target,
      View source) {
    this.target = target;

    // A single local that is reused for each view that needs both a field and a listener. Each
    // block assigns it before use.
    View view;
    target.imgToken = Utils.findRequiredViewAsType(source, R.id.img_token, "field 'imgToken'",
        TokenLogoDraweeView.class);
    target.tokenName = Utils.findRequiredViewAsType(source, R.id.assets_name, "field 'tokenName'",
        TextView.class);
    target.tokenFullName = Utils
        .findRequiredViewAsType(source, R.id.assets_subname, "field 'tokenFullName'",
            TextView.class);
    target.assetsTag = Utils
        .findRequiredViewAsType(source, R.id.assets_tag, "field 'assetsTag'", TextView.class);
    target.layoutAssetsTag = Utils
        .findRequiredView(source, R.id.ll_asset_tag, "field 'layoutAssetsTag'");
    target.ivAssetsOfficial = Utils
        .findRequiredView(source, R.id.iv_assets_official, "field 'ivAssetsOfficial'");
    target.noFunctionView = Utils
        .findRequiredViewAsType(source, R.id.rc_tips, "field 'noFunctionView'",
            CustomTokenNoFunctionView.class);
    target.projectName = Utils
        .findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.tokenId = Utils.findRequiredViewAsType(source, R.id.token_id, "field 'tokenId'", TextView.class);
    // This description names both the field and the method, because a missing token_url view
    // breaks both of them.
    view = Utils.findRequiredView(source, R.id.token_url, "field 'tokenUrl' and method 'onViewClicked'");
    // castView checks that the view already found is a TextView and reports the same id and field
    // if it is not.
    target.tokenUrl = Utils.castView(view, R.id.token_url, "field 'tokenUrl'", TextView.class);
    view7f0a0809 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks. This listener, like the other
    // three, passes the clicked view on, so onViewClicked must branch on that view's id to tell
    // the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_url_copy, "field 'ivTokenUrlCopy' and method 'onViewClicked'");
    target.ivTokenUrlCopy = Utils.castView(view, R.id.iv_url_copy, "field 'ivTokenUrlCopy'", ImageView.class);
    view7f0a03d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contractAddress = Utils
        .findRequiredViewAsType(source, R.id.contract_address, "field 'contractAddress'",
            TextView.class);
    target.llAddress = Utils
        .findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tokenPublisher = Utils
        .findRequiredViewAsType(source, R.id.token_publisher, "field 'tokenPublisher'",
            TextView.class);
    target.accuracy = Utils
        .findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);
    target.llAccuracy = Utils
        .findRequiredViewAsType(source, R.id.ll_accuracy, "field 'llAccuracy'", LinearLayout.class);
    target.ratingbar = Utils
        .findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", TronRatingBar.class);
    target.llRating = Utils
        .findRequiredViewAsType(source, R.id.ll_rating, "field 'llRating'", LinearLayout.class);
    target.tokenDescribe = Utils
        .findRequiredViewAsType(source, R.id.token_describe, "field 'tokenDescribe'",
            TextView.class);
    target.startTime = Utils
        .findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils
        .findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.llEndtime = Utils
        .findRequiredViewAsType(source, R.id.ll_endtime, "field 'llEndtime'", LinearLayout.class);
    target.totalCirculation = Utils
        .findRequiredViewAsType(source, R.id.total_circulation, "field 'totalCirculation'",
            TextView.class);
    target.llProjectName = Utils
        .findRequiredViewAsType(source, R.id.ll_project_name, "field 'llProjectName'",
            LinearLayout.class);
    target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    target.llTokenUrl = Utils
        .findRequiredViewAsType(source, R.id.ll_token_url, "field 'llTokenUrl'", LinearLayout.class);
    target.llPublisher = Utils
        .findRequiredViewAsType(source, R.id.ll_publisher, "field 'llPublisher'",
            LinearLayout.class);
    target.llDescribe = Utils
        .findRequiredViewAsType(source, R.id.ll_describe, "field 'llDescribe'", LinearLayout.class);
    target.llStartTime = Utils
        .findRequiredViewAsType(source, R.id.ll_start_time, "field 'llStartTime'",
            LinearLayout.class);
    target.llTotalCirculation = Utils
        .findRequiredViewAsType(source, R.id.ll_total_circulation, "field 'llTotalCirculation'",
            LinearLayout.class);
    target.tvPrice = Utils
        .findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPrice = Utils
        .findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvMarket = Utils
        .findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    // The copy icon follows the same pattern as the token URL: the view is stored on the activity,
    // kept here, and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
    target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
    view7f0a0320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTronscan = Utils
        .findRequiredViewAsType(source, R.id.rl_tronscan, "field 'rlTronscan'",
            RelativeLayout.class);
    target.rlScam = Utils.findRequiredViewAsType(source, R.id.rl_scam, "field 'rlScam'",
        ItemWarningTagView.class);
    target.ivOfficialImage = Utils
        .findRequiredView(source, R.id.iv_official_image, "field 'ivOfficialImage'");
    // This lookup names only the method. The id copy icon gets a listener but no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_id_copy, "method 'onViewClicked'");
    view7f0a0348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the activity's view fields and then detaches the four
   * listeners.
   */
  @Override
  public void unbind() {
    ProjectIntroductionActivity target = this.target;
    // Fails fast on a second unbind instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are nulled, so this binding counts as cleared from this
    // point on.
    this.target = null;

    // Every field the constructor set is nulled here. After this the activity no longer holds any
    // of the bound views, and reading one of them yields null.
    target.imgToken = null;
    target.tokenName = null;
    target.tokenFullName = null;
    target.assetsTag = null;
    target.layoutAssetsTag = null;
    target.ivAssetsOfficial = null;
    target.noFunctionView = null;
    target.projectName = null;
    target.tokenId = null;
    target.tokenUrl = null;
    target.ivTokenUrlCopy = null;
    target.contractAddress = null;
    target.llAddress = null;
    target.tokenPublisher = null;
    target.accuracy = null;
    target.llAccuracy = null;
    target.ratingbar = null;
    target.llRating = null;
    target.tokenDescribe = null;
    target.startTime = null;
    target.endTime = null;
    target.llEndtime = null;
    target.totalCirculation = null;
    target.llProjectName = null;
    target.llId = null;
    target.llTokenUrl = null;
    target.llPublisher = null;
    target.llDescribe = null;
    target.llStartTime = null;
    target.llTotalCirculation = null;
    target.tvPrice = null;
    target.llPrice = null;
    target.tvMarket = null;
    target.ivCopy = null;
    target.rlTronscan = null;
    target.rlScam = null;
    target.ivOfficialImage = null;

    // Each anonymous listener captures the final target parameter. While a listener stays
    // attached, the view keeps the activity reachable, so removing the listener breaks that link.
    // The stored view is then dropped as well.
    view7f0a0809.setOnClickListener(null);
    view7f0a0809 = null;
    view7f0a03d8.setOnClickListener(null);
    view7f0a03d8 = null;
    view7f0a0320.setOnClickListener(null);
    view7f0a0320 = null;
    // The id copy icon is detached last. It has no activity field, so this is the only place its
    // listener is removed.
    view7f0a0348.setOnClickListener(null);
    view7f0a0348 = null;
  }
}
