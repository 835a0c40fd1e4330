/*
 * Shows the shielded notes stored for a wallet and their unspent total. processData reads the
 * ShieldTokenNoteTxBean rows whose wallet name matches, adds up the values of the notes not marked
 * spent as a BigDecimal, and moves the point left by the shielded precision of 6. It then hands
 * the notes and that text to NoteDetailAdapter; unspent values of 1500000 and 250000, for example,
 * give "1.75".
 */
package com.velrarex.wallet.business.shieldwallet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrarex.tron_base.frame.base.BaseActivity;
import com.velrarex.tron_base.frame.base.EmptyModel;
import com.velrarex.tron_base.frame.base.EmptyPresenter;
import com.velrarex.wallet.R;
import com.velrarex.wallet.adapter.NoteDetailAdapter;
import com.velrarex.wallet.db.bean.ShieldTokenNoteTxBean;
import com.velrarex.wallet.db.dao.DaoUtils;
import com.velrarex.wallet.db.greendao.ShieldTokenNoteTxBeanDao.Properties;

import java.math.BigDecimal;
import java.util.List;

import org.tron.walletserver.ShieldWallet;

/**
 * The notes of the shielded wallet named by "wallet_name", from the app's database, under its
 * balance: the sum of the unspent notes.
 */
public class NoteDetailActivity extends BaseActivity<EmptyPresenter, EmptyModel> {
    @Override
    protected void setLayout() {
        setView(R.layout.ac_note_detail, 1);
    }

    @Override
    protected void processData() {
        setHeaderBar(getString(R.string.note_detail));
        ShieldWallet wallet = new ShieldWallet(getIntent().getStringExtra("wallet_name"));
        // Every stored note of the wallet is listed, spent or not; only the total leaves out the
        // spent ones.
        List<ShieldTokenNoteTxBean> notes = DaoUtils.getLightInstance().daoSession
                .queryBuilder(ShieldTokenNoteTxBean.class)
                .where(Properties.WalletName.eq(wallet.getWalletName())).list();
        BigDecimal balance = BigDecimal.ZERO;
        for (ShieldTokenNoteTxBean note : notes) {
            if (!note.getIs_spend()) {
                balance = balance.add(new BigDecimal(note.getValue()));
            }
        }
        // toPlainString keeps the text free of exponent notation, so a total of 0 shows as "0".
        String shown = balance.movePointLeft(ShieldBlcokManager.newInstance().getSixIntPrecision()).toPlainString();
        RecyclerView rvNote = findViewById(R.id.rv_note);
        rvNote.setLayoutManager(new LinearLayoutManager(this));
        rvNote.setAdapter(new NoteDetailAdapter(this, wallet, notes, shown));
    }

    @Override
    protected void onLeftButtonClick() {
        finish();
    }
}
