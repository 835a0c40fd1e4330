/*
 * Binds the views of the DApp confirm activity, either from its window's decor view or from a
 * given root, and sends taps on seven of them to the activity's single onViewClicked method. The
 * clickable views are three option buttons (safe, quick, white), each with two text views, plus
 * cancel, go, confirm and an approve-tips select image. The rest are plain layouts and texts. Each
 * clickable view is also kept in a bound field of this class, so unbind can detach its listener
 * after nulling the activity's fields. The activity must be bound before it reads any of these
 * fields, and unbind may be called only once.
 */
package com.velrarex.wallet.business.tabdapp.jsbridge.dappconfirm.content;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.fg.component.DappConfirmButton;

public class DappConfirmNewActivity_ViewBinding implements Unbinder {

    /**
     * The seven bound fields hold exactly the views that got click listeners; each is set in the
     * constructor and read only by unbind.
     */
    private View boundApproveTipsSelectImage;

    private View boundBtnConfirm;

    private View boundCancle;

    private View boundGo;

    private View boundQuickBt;

    private View boundSafeBt;

    private View boundWhiteBt;

    private DappConfirmNewActivity target;

    /**
     * Uses the decor view as source, so the lookups search the whole window, not just the content
     * layout.
     */
    public DappConfirmNewActivity_ViewBinding(DappConfirmNewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each lookup throws at once if its id is missing under source or the view is not the cast
     * type, and the error names the field. Any view renamed or retyped in the layout fails here
     * rather than later as a null.
     */
    public DappConfirmNewActivity_ViewBinding(DappConfirmNewActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.safe_bt, "field 'safeBt' and method 'onViewClicked'");
        target.safeBt = (Button) Utils.castView(view, R.id.safe_bt, "field 'safeBt'", Button.class);
        this.boundSafeBt = view;
        // All seven listeners forward to the same onViewClicked, which receives the clicked view
        // and can tell them apart only by it. The debouncing base class drops taps that arrive
        // before the main thread has finished with the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.safeText1 = (TextView) Utils.findRequiredViewAsType(source, R.id.safe_text1, "field 'safeText1'", TextView.class);
        target.safeText2 = (TextView) Utils.findRequiredViewAsType(source, R.id.safe_text2, "field 'safeText2'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.quick_bt, "field 'quickBt' and method 'onViewClicked'");
        target.quickBt = (Button) Utils.castView(view2, R.id.quick_bt, "field 'quickBt'", Button.class);
        this.boundQuickBt = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.quickText1 = (TextView) Utils.findRequiredViewAsType(source, R.id.quick_text1, "field 'quickText1'", TextView.class);
        target.quickText2 = (TextView) Utils.findRequiredViewAsType(source, R.id.quick_text2, "field 'quickText2'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.white_bt, "field 'whiteBt' and method 'onViewClicked'");
        target.whiteBt = (Button) Utils.castView(view3, R.id.white_bt, "field 'whiteBt'", Button.class);
        this.boundWhiteBt = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.whiteText1 = (TextView) Utils.findRequiredViewAsType(source, R.id.white_text1, "field 'whiteText1'", TextView.class);
        target.whiteText2 = (TextView) Utils.findRequiredViewAsType(source, R.id.white_text2, "field 'whiteText2'", TextView.class);
        // The field and the id are both spelled cancle, and both must match the activity and the
        // layout exactly as written.
        View view4 = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
        target.cancle = (Button) Utils.castView(view4, R.id.cancle, "field 'cancle'", Button.class);
        this.boundCancle = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.go, "field 'go' and method 'onViewClicked'");
        target.go = (Button) Utils.castView(view5, R.id.go, "field 'go'", Button.class);
        this.boundGo = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSelected = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'llSelected'", LinearLayout.class);
        // The id here is ok but the field is btnConfirm, and the cast requires the custom
        // DappConfirmButton type in the layout.
        View view6 = Utils.findRequiredView(source, R.id.ok, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = (DappConfirmButton) Utils.castView(view6, R.id.ok, "field 'btnConfirm'", DappConfirmButton.class);
        this.boundBtnConfirm = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Taken without a cast, so any view type under this id is accepted.
        target.llConfirmLayout = Utils.findRequiredView(source, R.id.ll_confirm_layout, "field 'llConfirmLayout'");
        target.approveTipsLayout = (ConstraintLayout) Utils.findRequiredViewAsType(source, R.id.ll_approve_tips, "field 'approveTipsLayout'", ConstraintLayout.class);
        target.tv_approve_tips = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_approve_tips, "field 'tv_approve_tips'", TextView.class);
        target.rootview = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", RelativeLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.iv_select, "field 'approveTipsSelectImage' and method 'onViewClicked'");
        target.approveTipsSelectImage = (ImageView) Utils.castView(view7, R.id.iv_select, "field 'approveTipsSelectImage'", ImageView.class);
        this.boundApproveTipsSelectImage = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Sets this.target to null before anything else, so a repeated call reaches the throw below
     * instead of clearing again.
     */
    public void unbind() {
        DappConfirmNewActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.safeBt = null;
            target.safeText1 = null;
            target.safeText2 = null;
            target.quickBt = null;
            target.quickText1 = null;
            target.quickText2 = null;
            target.whiteBt = null;
            target.whiteText1 = null;
            target.whiteText2 = null;
            target.cancle = null;
            target.go = null;
            target.llSelected = null;
            target.btnConfirm = null;
            target.llConfirmLayout = null;
            target.approveTipsLayout = null;
            target.tv_approve_tips = null;
            target.rootview = null;
            target.approveTipsSelectImage = null;
            // Each listener is removed before its reference is dropped, cutting the link from a
            // view that may outlive the activity back to the activity the listener captured.
            this.boundSafeBt.setOnClickListener(null);
            this.boundSafeBt = null;
            this.boundQuickBt.setOnClickListener(null);
            this.boundQuickBt = null;
            this.boundWhiteBt.setOnClickListener(null);
            this.boundWhiteBt = null;
            this.boundCancle.setOnClickListener(null);
            this.boundCancle = null;
            this.boundGo.setOnClickListener(null);
            this.boundGo = null;
            this.boundBtnConfirm.setOnClickListener(null);
            this.boundBtnConfirm = null;
            this.boundApproveTipsSelectImage.setOnClickListener(null);
            this.boundApproveTipsSelectImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
