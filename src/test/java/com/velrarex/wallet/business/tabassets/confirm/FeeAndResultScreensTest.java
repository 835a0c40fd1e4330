/*
 * Builds transactions by hand and checks the fee arithmetic in BaseConfirmFragment.Fee.of and the
 * result screen's text and buttons, with no node call. transaction() wraps one contract in raw
 * data, vote() makes a vote with a given number of entries, and result() starts
 * ConfirmPendingActivity with a state, a param and an optional node message.
 */
package com.velrarex.wallet.business.tabassets.confirm;

import static com.velrarex.wallet.business.tabassets.confirm.ConfirmTransactionTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.velrarex.wallet.AppTestSupport;
import com.velrarex.wallet.R;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.ConfirmPendingActivity;
import com.velrarex.wallet.business.tabassets.confirm.core.pending.State;
import com.velrarex.wallet.business.tabassets.confirm.fg.BaseConfirmFragment;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.VoteParam;
import com.velrarex.wallet.business.tabassets.vote.component.VoteMainActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.tron.api.GrpcAPI;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.StringTronUtil;

@RunWith(RobolectricTestRunner.class)
public class FeeAndResultScreensTest {
    static final String OWNER = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ";

    static Protocol.Transaction transaction(Protocol.Transaction.Contract.ContractType type, Message contract) {
        // Only raw data with a single packed contract is set. There are no signatures.
        return Protocol.Transaction.newBuilder().setRawData(Protocol.Transaction.raw.newBuilder()
                .addContract(Protocol.Transaction.Contract.newBuilder().setType(type).setParameter(Any.pack(contract)))).build();
    }

    /**
     * Each entry carries 10 votes and no witness. With votes set to 0 the list is empty, which the
     * screen reports as taking all votes back.
     */
    static Protocol.Transaction vote(int votes) {
        WitnessContract.VoteWitnessContract.Builder vote = WitnessContract.VoteWitnessContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(OWNER)));
        for (int i = 0; i < votes; i++) {
            vote.addVotes(WitnessContract.VoteWitnessContract.Vote.newBuilder().setVoteCount(10));
        }
        return transaction(Protocol.Transaction.Contract.ContractType.VoteWitnessContract, vote.build());
    }

    /**
     * The node message travels as UTF-8 bytes under "RPCReturn". A null message leaves that extra
     * out.
     */
    static Activity result(State state, BaseParam param, String message) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPendingActivity.class)
                .putExtra("StateKey", state).putExtra("BaseParam", param).putExtra("UnsuccessfulTransactions", 1);
        if (message != null) {
            intent.putExtra("RPCReturn", message.getBytes(StandardCharsets.UTF_8));
        }
        return Robolectric.buildActivity(ConfirmPendingActivity.class, intent).setup().get();
    }

    @Test
    public void feeBurnsWhatTheResourcesDontCover() {
        Protocol.Transaction transfer = transaction(Protocol.Transaction.Contract.ContractType.TransferContract,
                BalanceContract.TransferContract.getDefaultInstance());
        BaseParam param = new BaseParam(transfer, OWNER, OWNER, "1 TRX", "", 0);
        // The bandwidth the fee counts is the serialized size plus 67, and covered.bandwidth must
        // equal it.
        long bytes = transfer.getSerializedSize() + 67;
        // A free limit of 600, with 600 - bytes used, leaves exactly bytes free, so the total is
        // 0.
        GrpcAPI.AccountResourceMessage free = GrpcAPI.AccountResourceMessage.newBuilder()
                .setFreeNetLimit(600).setFreeNetUsed(600 - bytes).build();
        BaseConfirmFragment.Fee covered = BaseConfirmFragment.Fee.of(param, transfer, free);
        assertEquals(bytes, covered.bandwidth);
        assertEquals(0, covered.total());

        // With 601 - bytes used, free bandwidth is one byte short, and the staked limit of bytes -
        // 1 is also short. So all bytes burn at 1000 sun each.
        BaseConfirmFragment.Fee shortByOne = BaseConfirmFragment.Fee.of(param, transfer,
                free.toBuilder().setFreeNetUsed(601 - bytes).setNetLimit(bytes - 1).build());
        assertEquals(bytes * 1000, shortByOne.bandwidthBurn);

        // With isActive set to 0, the same transfer with full free bandwidth totals 1,000,000 sun.
        param.setIsActive(0);
        BaseParam call = new BaseParam(transfer, OWNER, "", "", "", 5000);
        BaseConfirmFragment.Fee energy = BaseConfirmFragment.Fee.of(call, transfer,
                free.toBuilder().setEnergyLimit(3000).setEnergyUsed(1000).build());
        assertEquals(1_000_000, BaseConfirmFragment.Fee.of(param, transfer, free).total());
        // The call needs 5000 energy, and 3000 - 1000 = 2000 is left. So 3000 energy is burnt at
        // 420 sun each, 1,260,000 sun.
        assertEquals(3000 * 420, energy.energyBurn);
    }

    @Test
    public void voteResultOpensTheVoteHomeOfItsOwner() {
        Activity activity = result(State.SUCCESS, new VoteParam(vote(1), OWNER, "", null), null);
        assertEquals("Voted successfully", text(activity, R.id.tv_result));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_fail).getVisibility());
        // Done opens the vote home with the vote's owner as the "address" extra and finishes the
        // result screen.
        AppTestSupport.tap(activity.findViewById(R.id.btn_done));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoteMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OWNER, next.getStringExtra("address"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedVoteShowsTheNodesMessageAndRetryCloses() {
        // On failure the node message from "RPCReturn" becomes the result hint, and retry only
        // closes the screen.
        Activity activity = result(State.FAIL, new VoteParam(vote(1), OWNER, "", null), "no witness");
        assertEquals("Voting failed", text(activity, R.id.tv_result));
        assertEquals("no witness", text(activity, R.id.tv_result_hint));
        AppTestSupport.tap(activity.findViewById(R.id.btn_again));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takingBackAllVotesSaysSo() {
        Activity activity = result(State.SUCCESS, new VoteParam(vote(0), OWNER, "", null), null);
        assertEquals("Votes taken back", text(activity, R.id.tv_result));
        assertEquals("All votes of " + OWNER + " are taken back.", text(activity, R.id.tv_vote_info));
    }

    @Test
    public void unstakeResultShowsAmountAndResourceAndLeadsToVoting() {
        // Unstakes 2,000,000 sun of energy. The screen shows the param's amount text and the
        // resource name.
        Protocol.Transaction unstake = transaction(Protocol.Transaction.Contract.ContractType.UnfreezeBalanceV2Contract,
                BalanceContract.UnfreezeBalanceV2Contract.newBuilder().setUnfreezeBalance(2_000_000)
                        .setResource(BalanceContract.ResourceCode.ENERGY).build());
        Activity activity = result(State.SUCCESS, new BaseParam(unstake, OWNER, "", "2 TRX", "", 0), null);
        assertEquals("2 TRX", text(activity, R.id.tv_right_first));
        assertEquals("Energy", text(activity, R.id.tv_right_second));
        AppTestSupport.tap(activity.findViewById(R.id.btn_vote_again));
        assertEquals(VoteMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
