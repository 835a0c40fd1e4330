package com.velrarex.wallet.business.tabassets.confirm.parambuilder.utils;

import com.google.protobuf.ByteString;
import com.velrarex.wallet.R;
import com.velrarex.tron_base.frame.net.IRequest;
import com.velrarex.wallet.bean.token.TokenBean;
import com.velrarex.wallet.business.tabassets.addassets2.AssetsManager;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.BaseParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.DappDetailParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.ProfitParam;
import com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean.VoteParam;
import com.velrarex.wallet.business.tabassets.mutil.bean.MultiSignPermissionData;
import com.velrarex.wallet.net.HttpAPI;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.tron.api.GrpcAPI;
import org.tron.net.TronAPI;
import org.tron.protos.Protocol;
import org.tron.protos.contract.AccountContract;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.WitnessContract;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.StringTronUtil;

/**
 * Builds the params that the confirm screen takes, one builder for each kind of transaction.
 */
public class ParamBuildUtils {

    /**
     * A TRX transfer of amount sun from one address to another, with its note.
     */
    public static BaseParam getTransferParamBuilder(Protocol.Transaction transaction, String from, String to,
                                                    long amount, String note) {
        return new BaseParam(transaction, from, to, String.format(StringTronUtil.getResString(R.string.balance_placeholder),
                StringTronUtil.sunToTrx(amount)), note, 0);
    }

    /**
     * A TRC10 transfer of amount units of the token from one address to another, with its note.
     */
    public static BaseParam getTransferTRC10ParamBuilder(Protocol.Transaction transaction, String from, String to,
                                                         TokenBean token, long amount, String note) {
        return new BaseParam(transaction, from, to, token.format(BigInteger.valueOf(amount)), note, 0);
    }

    /**
     * A contract call that moves amount units of a token (a TRC20 transfer, or a deposit through the
     * side chain's gateway), with its note and the energy the node says it uses.
     */
    public static BaseParam getTransferTRC20ParamBuilder(Protocol.Transaction transaction, String from, String to,
                                                         TokenBean token, BigInteger amount, String note, long energy) {
        return new BaseParam(transaction, from, to, token.format(amount), note, energy);
    }

    /**
     * A call that moves one token of an NFT collection (its name and id shown as the amount), with
     * its note and the energy the node says it uses. The confirm screen shows no more of what the
     * NFT screen knows of the token and its sender.
     */
    public static BaseParam getCollectibleTransactionParamBuilder(boolean gasLess, boolean isShielded,
            Protocol.Transaction transaction, TokenBean collection, String tokenId, String product, String remarks,
            String cert, String from, String to, String memo, String contractAddress, String name, String image,
            long energy) {
        return new BaseParam(transaction, from, to, String.format(StringTronUtil.getResString(R.string.nft_placeholder),
                name, tokenId), memo, energy);
    }

    /**
     * A DApp's transaction with what the confirmation shows: the token it moves or approves and,
     * for a contract call, whether its contract is an NFT collection and the energy it uses. Asks
     * the backend and the node, so it runs off the main thread.
     */
    public static DappDetailParam getDappDetailParamBuilder(Protocol.Transaction transaction) throws ConnectErrorException {
        Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
        DappDetailParam plain = new DappDetailParam(transaction, null, false, 0);
        String token = plain.getContractType() == Protocol.Transaction.Contract.ContractType.TransferAssetContract_VALUE ? plain.getAssetName() : plain.getContractAddress();
        if (token == null) {
            return plain;
        }
        TokenBean tokenBean = AssetsManager.getInstance().queryToken(plain.getOwnerAddress(), token);
        if (contract.getType() != Protocol.Transaction.Contract.ContractType.TriggerSmartContract) {
            return new DappDetailParam(transaction, tokenBean, false, 0);
        }
        boolean isNft = plain.getTokenActionType() == 1 && IRequest.getAPI(HttpAPI.class).getCollectionInfo(null,
                plain.getContractAddress(), plain.getTriggerData().getParameterMap().get("1")).blockingFirst().getData() != null;
        return new DappDetailParam(transaction, tokenBean, isNft,
                TronAPI.triggerContract(plain.getTriggerSmartContract(), true).getEnergyUsed());
    }

    /**
     * A vote that replaces the owner's votes with these (witness address to votes); without votes it
     * takes them all back. Asks the node, so it runs off the main thread.
     */
    public static VoteParam getVoteParamBuilder(String owner, Map<String, Long> votes,
                                                MultiSignPermissionData permissionData) throws ConnectErrorException {
        WitnessContract.VoteWitnessContract.Builder contract = WitnessContract.VoteWitnessContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(owner)));
        long total = 0;
        for (Map.Entry<String, Long> vote : votes.entrySet()) {
            contract.addVotes(WitnessContract.VoteWitnessContract.Vote.newBuilder().setVoteCount(vote.getValue())
                    .setVoteAddress(ByteString.copyFrom(StringTronUtil.decode58Check(vote.getKey()))));
            total += vote.getValue();
        }
        return new VoteParam(transaction(TronAPI.voteWitness(contract.build())), owner,
                String.format(StringTronUtil.getResString(R.string.votes_placeholder), total), permissionData);
    }

    /**
     * A claim of the owner's voting reward of reward sun. Asks the node, so it runs off the main thread.
     */
    public static ProfitParam getProfitParamBuilder(String owner, long reward, MultiSignPermissionData permissionData)
            throws ConnectErrorException {
        return new ProfitParam(transaction(TronAPI.withdrawBalance(StringTronUtil.decode58Check(owner))), owner,
                String.format(StringTronUtil.getResString(R.string.balance_placeholder), StringTronUtil.sunToTrx(reward)),
                permissionData);
    }

    /**
     * An update that gives the owner's account these permissions: the owner permission and the
     * active ones. Asks the node, so it runs off the main thread.
     */
    public static BaseParam getAccountPermissionUpdateParamBuilder(String owner, Protocol.Permission ownerPermission,
                                                                   List<Protocol.Permission> actives) throws ConnectErrorException {
        return new BaseParam(transaction(TronAPI.accountPermissionUpdate(AccountContract.AccountPermissionUpdateContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(owner)))
                .setOwner(ownerPermission).addAllActives(actives).build())), owner, "", "", "", 0);
    }

    /**
     * A stake of amount sun of the owner's for the resource of the receiver's (no receiver when it
     * is the owner). Asks the node, so it runs off the main thread.
     */
    public static BaseParam getStakeParamBuilder(String owner, long amount, BalanceContract.ResourceCode resource,
                                                 String receiver) throws ConnectErrorException {
        BalanceContract.FreezeBalanceV2Contract.Builder contract = BalanceContract.FreezeBalanceV2Contract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(owner)))
                .setFrozenBalance(amount).setResource(resource);
        if (!owner.equals(receiver)) {
            contract.setReceiverAddress(ByteString.copyFrom(StringTronUtil.decode58Check(receiver)));
        }
        return stakeParam(TronAPI.freezeBalance(contract.build()), owner, receiver, amount, resource);
    }

    /**
     * The end of amount sun staked by the owner for the resource of the receiver's, whose time has
     * come. Asks the node, so it runs off the main thread.
     */
    public static BaseParam getUnStakeParamBuilder(String owner, long amount, BalanceContract.ResourceCode resource,
                                                   String receiver) throws ConnectErrorException {
        BalanceContract.UnfreezeBalanceV2Contract.Builder contract = BalanceContract.UnfreezeBalanceV2Contract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(owner)))
                .setUnfreezeBalance(amount).setResource(resource);
        if (!owner.equals(receiver)) {
            contract.setReceiverAddress(ByteString.copyFrom(StringTronUtil.decode58Check(receiver)));
        }
        return stakeParam(TronAPI.unfreezeBalance(contract.build()), owner, receiver, amount, resource);
    }

    /** A stake's param: its TRX as the amount, its resource as the note. */
    private static BaseParam stakeParam(GrpcAPI.TransactionExtention extention, String owner, String receiver,
                                        long amount, BalanceContract.ResourceCode resource) throws ConnectErrorException {
        return new BaseParam(transaction(extention), owner, receiver,
                String.format(StringTronUtil.getResString(R.string.balance_placeholder), StringTronUtil.sunToTrx(amount)),
                StringTronUtil.getResString(resource == BalanceContract.ResourceCode.ENERGY ? R.string.energy : R.string.bandwidth), 0);
    }

    /**
     * A proposal of the owner's to set the chain's parameter id to value. Asks the node, so it runs
     * off the main thread.
     */
    public static BaseParam getProposalCreateParamBuilder(String owner, long id, long value) throws ConnectErrorException {
        return new BaseParam(transaction(TronAPI.proposalCreate(WitnessContract.ProposalCreateContract.newBuilder()
                .setOwnerAddress(ByteString.copyFrom(StringTronUtil.decode58Check(owner))).putParameters(id, value).build())),
                owner, "", String.format(StringTronUtil.getResString(R.string.proposal_parameter), id, value), "", 0);
    }

    /** The node's transaction, or its refusal as an error. */
    private static Protocol.Transaction transaction(GrpcAPI.TransactionExtention extention) throws ConnectErrorException {
        if (!extention.getResult().getResult()) {
            throw new ConnectErrorException(extention.getResult().getMessage().toStringUtf8());
        }
        return extention.getTransaction();
    }
}
