package com.velrarex.wallet.business.tabassets.confirm.parambuilder.bean;

import com.google.protobuf.InvalidProtocolBufferException;
import com.velrarex.wallet.bean.token.TokenBean;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.tron.common.utils.ByteArray;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.StringTronUtil;

/**
 * A DApp's transaction as the confirmation shows it, read from the transaction itself: its
 * contract type, and for a contract call the token action and the call's arguments.
 */
public class DappDetailParam extends BaseParam {
    /** The token actions of a contract call, by the first four bytes of its call data. */
    private static final Map<String, Integer> ACTIONS = new HashMap<>();

    static {
        ACTIONS.put("a9059cbb", 0);   // transfer(address,uint256)
        ACTIONS.put("095ea7b3", 1);   // approve(address,uint256)
        ACTIONS.put("23b872dd", 2);   // transferFrom(address,address,uint256)
        ACTIONS.put("a22cb465", 990); // setApprovalForAll(address,bool)
    }

    /** The contract type's number: 1 TRX transfer, 2 TRC10 transfer, 31 contract call, ... */
    private int contractType;
    /**
     * For a contract call: 0 transfer, 1 approve, 2 transferFrom, 3 approve of an NFT, 990
     * approval of all NFTs; -1 any other call.
     */
    private int tokenActionType = -1;
    private String contractAddress;
    private String assetName;
    private TriggerData triggerData = new TriggerData();
    private TokenBean tokenBean;

    /**
     * The call's arguments by position ("0", "1", ...): addresses in base58, numbers in decimal.
     */
    public static class TriggerData {
        private final Map<String, String> parameterMap = new HashMap<>();

        public Map<String, String> getParameterMap() {
            return parameterMap;
        }
    }

    /**
     * Reads the transaction; tokenBean is the token it moves or approves (or null), isNft whether
     * its contract is an NFT collection, energy what a contract call is estimated to use.
     */
    public DappDetailParam(Protocol.Transaction transaction, TokenBean tokenBean, boolean isNft, long energy) {
        super(transaction, "", "", "", transaction.getRawData().getData().toStringUtf8(), energy);
        this.tokenBean = tokenBean;
        Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
        contractType = contract.getTypeValue();
        try {
            if (contract.getType() == Protocol.Transaction.Contract.ContractType.TransferContract) {
                BalanceContract.TransferContract transfer = contract.getParameter().unpack(BalanceContract.TransferContract.class);
                fromAddress = StringTronUtil.encode58Check(transfer.getOwnerAddress().toByteArray());
                toAddress = StringTronUtil.encode58Check(transfer.getToAddress().toByteArray());
                amount = StringTronUtil.sunToTrx(transfer.getAmount()) + " TRX";
            } else if (contract.getType() == Protocol.Transaction.Contract.ContractType.TransferAssetContract) {
                BalanceContract.TransferAssetContract transfer = contract.getParameter()
                        .unpack(BalanceContract.TransferAssetContract.class);
                fromAddress = StringTronUtil.encode58Check(transfer.getOwnerAddress().toByteArray());
                toAddress = StringTronUtil.encode58Check(transfer.getToAddress().toByteArray());
                assetName = transfer.getAssetName().toStringUtf8();
                amount = tokenAmount(BigInteger.valueOf(transfer.getAmount()));
            } else if (contract.getType() == Protocol.Transaction.Contract.ContractType.TriggerSmartContract) {
                SmartContractOuterClass.TriggerSmartContract call = contract.getParameter()
                        .unpack(SmartContractOuterClass.TriggerSmartContract.class);
                fromAddress = StringTronUtil.encode58Check(call.getOwnerAddress().toByteArray());
                contractAddress = StringTronUtil.encode58Check(call.getContractAddress().toByteArray());
                readCall(call.getData().toByteArray(), isNft);
            } else {
                // every contract message has its owner's address first
                fromAddress = StringTronUtil.encode58Check(BalanceContract.WithdrawBalanceContract
                        .parseFrom(contract.getParameter().getValue()).getOwnerAddress().toByteArray());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    /**
     * The token action and the arguments of a call to a known token method; each argument is a
     * 32-byte word, an address in its last 20 bytes.
     */
    private void readCall(byte[] data, boolean isNft) {
        if (data.length < 4 || !ACTIONS.containsKey(ByteArray.toHexString(Arrays.copyOf(data, 4)))) {
            return;
        }
        String selector = ByteArray.toHexString(Arrays.copyOf(data, 4));
        tokenActionType = ACTIONS.get(selector) == 1 && isNft ? 3 : ACTIONS.get(selector);
        int addresses = selector.equals("23b872dd") ? 2 : 1;
        for (int i = 0; 4 + 32 * (i + 1) <= data.length; i++) {
            byte[] word = Arrays.copyOfRange(data, 4 + 32 * i, 4 + 32 * (i + 1));
            String value;
            if (i < addresses) {
                byte[] address = new byte[StringTronUtil.ADDRESS_SIZE];
                address[0] = StringTronUtil.ADD_PRE_FIX_BYTE;
                System.arraycopy(word, 12, address, 1, 20);
                value = StringTronUtil.encode58Check(address);
            } else {
                value = tokenActionType == 990 ? String.valueOf(word[31] != 0) : new BigInteger(1, word).toString();
            }
            triggerData.parameterMap.put(String.valueOf(i), value);
        }
        if (tokenActionType == 0 || tokenActionType == 2) {
            toAddress = triggerData.parameterMap.get(tokenActionType == 0 ? "0" : "1");
            String value = triggerData.parameterMap.get(tokenActionType == 0 ? "1" : "2");
            amount = value == null ? "" : tokenAmount(new BigInteger(value));
        }
    }

    private String tokenAmount(BigInteger units) {
        return tokenBean == null ? units.toString() : tokenBean.format(units);
    }

    public int getContractType() {
        return contractType;
    }

    public int getTokenActionType() {
        return tokenActionType;
    }

    public String getOwnerAddress() {
        return fromAddress;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public String getAssetName() {
        return assetName;
    }

    public TriggerData getTriggerData() {
        return triggerData;
    }

    public TokenBean getTokenBean() {
        return tokenBean;
    }

    /**
     * The contract call of the transaction, or null when it is no contract call.
     */
    public SmartContractOuterClass.TriggerSmartContract getTriggerSmartContract() {
        try {
            return getTransaction().getRawData().getContract(0).getParameter()
                    .unpack(SmartContractOuterClass.TriggerSmartContract.class);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
