/*
 * Lets the user choose an active permission's operations and converts them to and from the
 * on-chain operations bitmap. start passes the current types as an int array, and processData
 * copies them into selected. show then draws the chosen tags and one flow per GROUPS row holding
 * the unchosen types; each tap moves a type and calls show again. onClickView hands selected back
 * as OPERATIONS with RESULT_OK. The static helpers are shared with DoPermissionActivity and
 * ViewPermissionActivity, and they rely on GROUPS' order matching the flows and
 * R.array.operation_names.
 */
package com.velrarex.wallet.business.permission;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.velrarex.tron_base.frame.base.*;
import com.velrarex.wallet.R;
import com.zhy.view.flowlayout.*;

import java.util.*;
import java.util.function.IntConsumer;

/**
 * Chooses an active permission's operations (contract types): a tap moves one between the chosen
 * and their groups; confirm hands the chosen back as OPERATIONS.
 */
public class SelectPermissionActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    /**
     * The request code DoPermissionActivity matches in onActivityResult.
     */
    public static final int REQUEST_CODE = 1301;
    /**
     * One extra key for both the types passed in and the types handed back.
     */
    public static final String OPERATIONS = "operations";
    /** The contract types by group: balance, account, TRC10, contract, representatives, exchanges. */
    static final int[][] GROUPS = {{1, 11, 12, 54, 55}, {0, 10, 46}, {2, 6, 9, 14, 15}, {30, 31, 33, 45},
            {4, 5, 8, 13}, {41, 42, 43, 44}};

    TagFlowLayout mSelectedPermissionFlowLayout, mUnSelectedBalanceFlowLayout, mUnSelectedAccountFlowLayout,
            mUnSelectedTrc10FlowLayout, mUnSelectedContractFlowLayout, mUnSelectedRepresentativesFlowLayout,
            mUnSelectedBancorFlowLayout;
    TextView mBalancePermissionTv, mAccountPermissionTv, mTrc10PermissionTv, mContractPermissionTv,
            mRepresentativesPermissionTv, mBancorPermissionTv;

    /**
     * Kept in tap order; the items are Integers, so the removal in show uses Integer.valueOf to
     * remove by value rather than by index.
     */
    private final List<Integer> selected = new ArrayList<>();

    public static void start(Activity activity, List<Integer> operations) {
        activity.startActivityForResult(new Intent(activity, SelectPermissionActivity.class)
                .putExtra(OPERATIONS, operations.stream().mapToInt(Integer::intValue).toArray()), REQUEST_CODE);
    }

    /** The contract types whose bits are set (bit n of byte n / 8). */
    public static List<Integer> operations(ByteString bits) {
        List<Integer> types = new ArrayList<>();
        // Only types listed in GROUPS are decoded, so other set bits are dropped and the result
        // follows group order.
        for (int[] group : GROUPS) {
            for (int type : group) {
                // Type n sits at bit n % 8 of byte n / 8, so type 12 is bit 4 of byte 1; the size
                // check means a short or empty bitmap yields no types past its end.
                if (type / 8 < bits.size() && (bits.byteAt(type / 8) & (1 << (type % 8))) != 0) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    public static ByteString bits(List<Integer> types) {
        // 32 bytes give 256 bits, room for types 0 to 255; type 46, for instance, sets bit 6 of
        // byte 5.
        byte[] bits = new byte[32];
        types.forEach(type -> bits[type / 8] |= 1 << (type % 8));
        return ByteString.copyFrom(bits);
    }

    static String name(Activity activity, int type) {
        String[] names = activity.getResources().getStringArray(R.array.operation_names);
        // index counts positions across GROUPS read row by row, so the names array must follow
        // that order; type 0 is at index 5 because the first row holds five types.
        int index = 0;
        for (int[] group : GROUPS) {
            for (int known : group) {
                if (known == type) {
                    return names[index];
                }
                index++;
            }
        }
        return String.valueOf(type);
    }

    /** Shows the operations as tags; a tap on one hands its type over. */
    static void showTags(Activity activity, TagFlowLayout flow, List<Integer> types, IntConsumer onTap) {
        // Each tag view is inflated anew and labelled through name.
        flow.setAdapter(new TagAdapter<Integer>(types) {
            @Override
            public View getView(FlowLayout parent, int position, Integer type) {
                TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_permission_tag, parent, false);
                tag.setText(name(activity, type));
                return tag;
            }
        });
        // The position indexes the list this adapter was given; returning true marks the tap as
        // handled.
        flow.setOnTagClickListener((view, position, parent) -> {
            onTap.accept(types.get(position));
            return true;
        });
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_select_permission, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.select_operations));
        int[] operations = getIntent().getIntArrayExtra(OPERATIONS);
        // A missing extra leaves the selection empty.
        for (int i = 0; operations != null && i < operations.length; i++) {
            selected.add(operations[i]);
        }
        show();
    }

    private void show() {
        // Tapping a chosen tag removes it and redraws everything, so it reappears in its group's
        // flow.
        showTags(this, mSelectedPermissionFlowLayout, selected, type -> {
            selected.remove(Integer.valueOf(type));
            show();
        });
        // The order of the flows must match the rows of GROUPS.
        TagFlowLayout[] flows = {mUnSelectedBalanceFlowLayout, mUnSelectedAccountFlowLayout, mUnSelectedTrc10FlowLayout,
                mUnSelectedContractFlowLayout, mUnSelectedRepresentativesFlowLayout, mUnSelectedBancorFlowLayout};
        for (int i = 0; i < GROUPS.length; i++) {
            List<Integer> unselected = new ArrayList<>();
            for (int type : GROUPS[i]) {
                // A group's flow lists only the types not yet chosen; contains compares the boxed
                // values by equality.
                if (!selected.contains(type)) {
                    unselected.add(type);
                }
            }
            showTags(this, flows[i], unselected, type -> {
                selected.add(type);
                show();
            });
        }
    }

    public void onClickView(View view) {
        // Returns the selection in tap order, as an int array.
        setResult(RESULT_OK, new Intent().putExtra(OPERATIONS, selected.stream().mapToInt(Integer::intValue).toArray()));
        finish();
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
