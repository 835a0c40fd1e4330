/*
 * Edits one permission of an account, or creates a new active one, and sends the account's whole
 * permission set as an update. processData reads the extras, hooks every input to check and asks
 * the presenter for the account. showAccount then fills the fields from the permission with that
 * id, or adds one empty key row. Each edit, each added or removed key row and each change of
 * operations reruns check. check rebuilds a Permission from the fields, sets every tip and the
 * confirm shade, and returns null while any part is wrong. Confirm passes check's result to
 * update, which builds the owner and active list and, on another thread, the param for the confirm
 * screen.
 */
package com.velrarex.wallet.business.permission;

import android.content.*;
import android.view.*;
import android.widget.*;

import com.google.protobuf.ByteString;
import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.ConfirmTransactionNewActivity;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils.ParamBuildUtils;
import com.velrarex.wallet.business.tabassets.transfer.multisignature.*;
import com.velrarex.wallet.customview.flowlayout.TagFlowLayout;
import com.velrarex.wallet.utils.TextChanged;

import java.util.*;

import org.tron.protos.Protocol;
import org.tron.walletserver.*;

/**
 * Edits a permission of an account ("address"; "id" 0 the owner's, 2 and up an active one, NEW a
 * new active one): name, threshold, up to five keys with weights, an active one's operations; a
 * tip marks each wrong part. Confirm sends the permissions as an update through the confirm screen.
 */
public class DoPermissionActivity extends BaseActivity<MultiSignatureManagerPresenter, MultiSignatureManagerModel>
        implements MultiSignatureManagerContract.View {
    /**
     * The id when no "id" extra is given; it marks a new active permission, so the header reads
     * "add".
     */
    public static final int NEW = -1;
    /**
     * MAX_KEYS hides the add button once that many key rows exist; MAX_NAME is the longest trimmed
     * name check accepts, so a 33-character name shows the name tip.
     */
    static final int MAX_KEYS = 5, MAX_NAME = 32;

    TagFlowLayout mOperationsFlowLayout;
    EditText mPermissionNameEt, mThresholdEt;
    View mPermissionNameClearView, mOperationsTipView, mAddKeyBtnView, mThresholdTipView, mWeightTipView,
            mConfirmShadowView, mPermissionNameLightView, mPermissionNameNormalView, mThresholdLightView,
            mThresholdNormalView, mOperationsLightView, mOperationsNormalView, mKeysLightView, mKeysNormalView,
            mPermissionNameTitleView, mOperationsLayout, mOperationsLabels, mMoreView, mOperationsModifyView;
    TextView mPermissionNameTipView, mThresholdTv, mControlAddressTv, mPermissionTypeTv, mAddKeyTipTv,
            mOperationsDescTv;
    ViewGroup mAddKeyContainerLayout;

    private String address;
    /**
     * 0 for the owner permission, NEW for a new one, or an active permission's id as matched in
     * permission().
     */
    private int id;
    /**
     * Null until showAccount runs; check counts a null account as wrong, so confirm does nothing
     * before it arrives, and update reads the current permissions from it.
     */
    private Protocol.Account account;
    /**
     * Contract type numbers of the permission's operations, in the order shown; loaded in
     * showAccount and replaced by SelectPermissionActivity's result.
     */
    private final List<Integer> operations = new ArrayList<>();

    public static void start(Context context, String address, int id) {
        context.startActivity(new Intent(context, DoPermissionActivity.class).putExtra("address", address).putExtra("id", id));
    }

    /** The account's permission of that id (0 the owner's), or null. */
    static Protocol.Permission permission(Protocol.Account account, int id) {
        // Id 0 is always the owner permission; any other id is matched against the active list, so
        // an id not present there, such as 3 when only 2 and 4 exist, gives null.
        if (id == 0) {
            return account.getOwnerPermission();
        }
        return account.getActivePermissionList().stream().filter(p -> p.getId() == id).findFirst().orElse(null);
    }

    @Override
    protected void setLayout() {
        setView(R.layout.ac_do_permission, 1);
    }

    @Override
    protected void processData() {
        address = getIntent().getStringExtra("address");
        // Without an "id" extra this is NEW, which picks the add title and makes showAccount start
        // empty.
        id = getIntent().getIntExtra("id", NEW);
        setHeaderBar(getString(id == NEW ? R.string.add_permission : R.string.edit_permission));
        mControlAddressTv.setText(address);
        mPermissionTypeTv.setText(id == 0 ? R.string.permission_owner : R.string.permission_active);
        // The owner has no operations section; check also skips the operations rule and bitmap for
        // id 0.
        mOperationsLayout.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        mPermissionNameClearView.setOnClickListener(v -> mPermissionNameEt.setText(""));
        mPermissionNameEt.addTextChangedListener((TextChanged) s -> check());
        mThresholdEt.addTextChangedListener((TextChanged) s -> check());
        // Until the account comes back through showAccount, account stays null and confirm stays
        // shaded.
        mPresenter.loadAccount(address);
    }

    @Override
    public void showFailure() {
        ToastError(R.string.node_unreachable);
    }

    /** Shows the permission being edited, or a new active one with no keys yet. */
    @Override
    public void showAccount(String address, Protocol.Account account) {
        this.account = account;
        // An id that permission() cannot find also lands in the else branch and shows as a blank
        // new permission, but update still places it by id.
        Protocol.Permission permission = id == NEW ? null : permission(account, id);
        if (permission != null) {
            mPermissionNameEt.setText(permission.getPermissionName());
            mThresholdEt.setText(String.valueOf(permission.getThreshold()));
            // Key addresses are shown in Base58Check form; each addKey call reruns check.
            permission.getKeysList().forEach(key -> addKey(StringTronUtil.encode58Check(key.getAddress().toByteArray()), key.getWeight()));
            // Decodes the permission's operations bitmap into type numbers, ordered by GROUPS
            // rather than numerically.
            operations.addAll(SelectPermissionActivity.operations(permission.getOperations()));
        } else {
            // A new permission starts with one empty address of weight 1, which check flags until
            // a valid address is typed.
            addKey("", 1);
        }
        showOperations();
    }

    /** A row of a key: its address, its weight and a button that takes it away. */
    private void addKey(String keyAddress, long weight) {
        // Inflated against the container for its layout params but only attached at the end, after
        // its fields and listeners are set.
        View row = getLayoutInflater().inflate(R.layout.item_permission_key, mAddKeyContainerLayout, false);
        // The same loop fills both fields of the row (the address text, or the weight in decimal)
        // and makes each keystroke rerun check.
        for (int field : new int[]{R.id.et_key_address, R.id.et_key_weight}) {
            ((EditText) row.findViewById(field)).setText(field == R.id.et_key_address ? keyAddress : String.valueOf(weight));
            ((EditText) row.findViewById(field)).addTextChangedListener((TextChanged) s -> check());
        }
        // Removing a row reruns check so the total weight, the key count and the add button
        // follow.
        row.findViewById(R.id.iv_key_delete).setOnClickListener(v -> {
            mAddKeyContainerLayout.removeView(row);
            check();
        });
        mAddKeyContainerLayout.addView(row);
        check();
    }

    private void showOperations() {
        List<String> names = new ArrayList<>();
        // Names come from SelectPermissionActivity.name; a type outside GROUPS shows as its
        // number.
        operations.forEach(type -> names.add(SelectPermissionActivity.name(this, type)));
        mOperationsFlowLayout.setTags(names);
        mOperationsDescTv.setText(getString(R.string.operations_count, operations.size()));
        check();
    }

    /** The permission the fields make, or null when a part is wrong, whose tip shows. */
    private Protocol.Permission check() {
        String name = mPermissionNameEt.getText().toString().trim();
        boolean nameWrong = name.isEmpty() || name.length() > MAX_NAME;
        Protocol.Permission.Builder permission = Protocol.Permission.newBuilder().setPermissionName(name);
        boolean keyWrong = false;
        long total = 0;
        for (int i = 0; i < mAddKeyContainerLayout.getChildCount(); i++) {
            View row = mAddKeyContainerLayout.getChildAt(i);
            // A blank address or one that isAddressValid rejects marks the row wrong, as does a
            // weight that number turns into 0.
            byte[] key = StringTronUtil.decode58Check(((EditText) row.findViewById(R.id.et_key_address)).getText().toString().trim());
            long weight = number(((EditText) row.findViewById(R.id.et_key_weight)).getText().toString());
            // keyWrong is sticky through |=, so after the first wrong row no later row is added or
            // counted; with a bad first row and a second row of weight 3, total stays 0.
            keyWrong |= !StringTronUtil.isAddressValid(key) || weight <= 0;
            if (!keyWrong) {
                permission.addKeys(Protocol.Key.newBuilder().setAddress(ByteString.copyFrom(key)).setWeight(weight));
                total += weight;
            }
        }
        long threshold = number(mThresholdEt.getText().toString());
        // The threshold must lie between 1 and the sum of the counted weights; with weights 1 and
        // 2 only 1 to 3 pass.
        boolean thresholdWrong = threshold <= 0 || threshold > total;
        boolean operationsWrong = id != 0 && operations.isEmpty();
        mThresholdTv.setText(getString(R.string.total_weight, total));
        mPermissionNameTipView.setVisibility(nameWrong ? View.VISIBLE : View.GONE);
        mWeightTipView.setVisibility(keyWrong ? View.VISIBLE : View.GONE);
        mThresholdTipView.setVisibility(thresholdWrong ? View.VISIBLE : View.GONE);
        mOperationsTipView.setVisibility(operationsWrong ? View.VISIBLE : View.GONE);
        int keys = mAddKeyContainerLayout.getChildCount();
        mAddKeyTipTv.setText(getString(R.string.keys_count, keys, MAX_KEYS));
        mAddKeyBtnView.setVisibility(keys < MAX_KEYS ? View.VISIBLE : View.GONE);
        // The confirm shade shows while any part is wrong or the account has not been loaded.
        boolean wrong = nameWrong || keyWrong || thresholdWrong || operationsWrong || account == null;
        mConfirmShadowView.setVisibility(wrong ? View.VISIBLE : View.GONE);
        // Only an active permission gets an operations bitmap; the owner's is built without one.
        if (id != 0) {
            permission.setOperations(SelectPermissionActivity.bits(operations));
        }
        // The threshold is set only when everything passes, so callers get either a full
        // permission or null.
        return wrong ? null : permission.setThreshold(threshold).build();
    }

    private static long number(String text) {
        // Only 1 to 18 digits parse, so the value always fits in a long; "", "-5", "1.5" or 19
        // digits give 0, which check treats as wrong.
        return text.trim().matches("\\d{1,18}") ? Long.parseLong(text.trim()) : 0;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add_key_button:
                addKey("", 1);
                break;
            case R.id.rl_more:
                mOperationsLabels.setVisibility(mOperationsLabels.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_modify_operations:
                // The chosen list comes back through onActivityResult under
                // SelectPermissionActivity.REQUEST_CODE.
                SelectPermissionActivity.start(this, operations);
                break;
            default: // tv_confirm
                // check runs again here so the update uses the fields as they stand, and nothing
                // is sent while a tip shows.
                Protocol.Permission permission = check();
                if (permission != null) {
                    update(permission);
                }
        }
    }

    /** Sends the account's permissions with this one for the one edited, or last. */
    private void update(Protocol.Permission permission) {
        // For id 0 the edited permission replaces the owner; otherwise the account's owner is sent
        // unchanged.
        Protocol.Permission owner = id == 0 ? permission : account.getOwnerPermission();
        List<Protocol.Permission> actives = new ArrayList<>(account.getActivePermissionList());
        // Drops the old version of the edited active permission; for NEW (-1) nothing matches.
        actives.removeIf(active -> active.getId() == id);
        if (id != 0) {
            // A new active permission goes last; an edited one goes back at index id - 2, capped
            // at the list size. Editing id 3 in [2, 3, 4] leaves [2, 4] after removal and puts it
            // back at index 1.
            actives.add(id == NEW ? actives.size() : Math.min(id - 2, actives.size()), permission);
        }
        // The param builder can throw ConnectErrorException, so it runs off the main thread and
        // all screen work returns through runOnUIThread.
        runOnThreeThread(() -> {
            try {
                BaseParam param = ParamBuildUtils.getAccountPermissionUpdateParamBuilder(address, owner, actives);
                runOnUIThread(() -> {
                    ConfirmTransactionNewActivity.startActivity(this, param, false);
                    // This screen closes once the confirm screen starts.
                    finish();
                });
            } catch (ConnectErrorException e) {
                // On failure the exception's message is toasted and the user stays on this screen.
                runOnUIThread(() -> toast(e.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests and a cancelled selection leave the operations as they were.
        if (requestCode == SelectPermissionActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            operations.clear();
            for (int type : data.getIntArrayExtra(SelectPermissionActivity.OPERATIONS)) {
                operations.add(type);
            }
            showOperations();
        }
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
