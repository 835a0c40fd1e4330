/*
 * Tests of the wallet's node calls, run against the node that the JUnit rule provides: account
 * queries, a dropped connection, building and running a contract call, broadcasting signed
 * transfers, argument encoding and owner-permission checks. The tests expect SEEDED to hold
 * 2,500,000 on that node and UNKNOWN to have no account. Addresses enter as base58 strings and are
 * decoded to bytes before each TronAPI call. The broadcast test changes balances, and later checks
 * in that test rely on the earlier steps.
 */
package org.tron.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.velrarex.wallet.AppTestSupport;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.tron.api.GrpcAPI;
import org.tron.common.crypto.Hash;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.net.input.TriggerContractRequest;
import org.tron.protos.Protocol;
import org.tron.protos.contract.SmartContractOuterClass;
import org.tron.walletserver.ConnectErrorException;
import org.tron.walletserver.PermissionException;
import org.tron.walletserver.StringTronUtil;
import org.tron.walletserver.Wallet;

import standin.NodeStandIn;

@RunWith(RobolectricTestRunner.class)
public class NodeCallsTest {
    static final String SEEDED = "TCLBgkbfVkJroVBJVqBEsxtPNQEQMTQCLQ";
    static final String UNKNOWN = "TJRabPrwbZy45sbavfcjinPJC18kjpRTv8";
    @Rule
    public final AppTestSupport.StandInsRule standIns = new AppTestSupport.StandInsRule();

    @Test
    public void accountsFromTheNodeSetting() throws Exception {
        // An unknown address yields the empty default Account, not null or an exception.
        assertEquals(2500000, TronAPI.queryAccount(StringTronUtil.decodeFromBase58Check(SEEDED), false).getBalance());
        assertEquals(Protocol.Account.getDefaultInstance(),
                TronAPI.queryAccount(StringTronUtil.decodeFromBase58Check(UNKNOWN), false));
    }

    @Test(expected = ConnectErrorException.class)
    public void unreachableNodeIsAConnectError() throws Exception {
        NodeStandIn other = NodeStandIn.start();
        String address = other.address();
        // The node is stopped before the app is pointed at it, so nothing is listening at that
        // address when the query runs.
        other.stop();
        AppTestSupport.setNode(address);
        TronAPI.queryAccount(StringTronUtil.decodeFromBase58Check(SEEDED), false);
    }

    @Test
    public void contractCallBuildsItsTransactionWithFeeLimitAndEnergy() throws Exception {
        TriggerContractRequest request = new TriggerContractRequest();
        request.setMethodStr("transferFrom(address,address,uint256)");
        request.setArgsStr(SEEDED + "," + UNKNOWN + ",42");
        request.setFeeLimit(TronAPI.getFeeLimit());
        request.setContractAddrStr("TBvJUBXorwBPzqvV38vjDgegj5Eh6g2Tsq");
        // setOwer takes the raw decoded bytes, which include the address's prefix byte.
        request.setOwer(StringTronUtil.decode58Check(SEEDED));
        GrpcAPI.TransactionExtention extention = TronAPI.triggerContract2(request);
        // Records the method under the hex of the transaction id; REQUEST_ABI_METHODS is checked
        // against that key below.
        TronAPI.addRequestABIMethod(request.getMethodStr(), extention);

        assertTrue(extention.getResult().getResult());
        Protocol.Transaction transaction = extention.getTransaction();
        assertEquals(TronAPI.FEE_LIMIT, transaction.getRawData().getFeeLimit());
        // The id the node returns must equal the one TransactionUtils computes from the same
        // transaction.
        assertArrayEquals(TransactionUtils.getTxId(transaction), extention.getTxid().toByteArray());
        assertEquals(request.getMethodStr(), TronAPI.REQUEST_ABI_METHODS.get(ByteArray.toHexString(extention.getTxid().toByteArray())));
        SmartContractOuterClass.TriggerSmartContract contract = TransactionUtils.unpackContract(
                transaction.getRawData().getContract(0), SmartContractOuterClass.TriggerSmartContract.class);
        byte[] data = contract.getData().toByteArray();
        // ABI call data is a 4-byte selector followed by one 32-byte word per argument: 4 + 3 * 32
        // = 100 bytes.
        assertEquals(4 + 3 * 32, data.length);
        // The selector is the first 4 bytes of the Keccak hash of the method signature.
        assertArrayEquals(Arrays.copyOf(Hash.sha3("transferFrom(address,address,uint256)".getBytes()), 4), Arrays.copyOf(data, 4));
        // The second argument fills bytes 36 to 67; its 20 address bytes are right-aligned in that
        // word, so they start at 48, and they match the decoded address without its first prefix
        // byte.
        assertArrayEquals(Arrays.copyOfRange(StringTronUtil.decode58Check(UNKNOWN), 1, 21), Arrays.copyOfRange(data, 48, 68));
        // 42 fits in one byte, so in the big-endian third word it sits in the last byte, index 99.
        assertEquals(42, data[99]);

        assertEquals(2000 + 68 * 100, TronAPI.triggerContract(contract, true).getEnergyUsed());
        // A one-byte contract address gives a failed result instead of throwing.
        assertFalse(TronAPI.triggerContract(contract.toBuilder().setContractAddress(ByteString.copyFromUtf8("x")).build(), true)
                .getResult().getResult());
        // The memo is stored as UTF-8 in the raw data's data field.
        assertEquals("memo", TransactionUtils.addMemo(transaction, "memo").getRawData().getData().toStringUtf8());
    }

    @Test
    public void broadcastChecksTheOwnersSignatureAndBalance() throws Exception {
        byte[] owner = StringTronUtil.decode58Check(SEEDED), to = StringTronUtil.decode58Check(UNKNOWN);
        // The tests expect signatures with this key to be accepted for SEEDED, and the key given
        // in keyPairOf below to be refused.
        String ownerKey = "1111111111111111111111111111111111111111111111111111111111111111";
        Protocol.Transaction transfer = TronAPI.createTransaction(owner, to, 1_000_000).getTransaction();

        // Unsigned and wrongly signed transfers are both rejected with SIGERROR before any balance
        // check.
        GrpcAPI.Return unsigned = TronAPI.broadcastTransaction(transfer);
        GrpcAPI.Return otherKey = TronAPI.broadcastTransaction(TransactionUtils.sign(transfer,
                Wallet.keyPairOf("2222222222222222222222222222222222222222222222222222222222222222")));
        assertEquals(GrpcAPI.Return.response_code.SIGERROR, unsigned.getCode());
        assertEquals(GrpcAPI.Return.response_code.SIGERROR, otherKey.getCode());
        assertFalse(otherKey.getResult());

        // 2,000,000 plus 1,000,000 for creating the recipient's account makes 3,000,000, above the
        // 2,500,000 balance, so validation fails.
        GrpcAPI.Return tooMuch = TronAPI.broadcastTransaction(TransactionUtils.sign(
                TronAPI.createTransaction(owner, to, 2_000_000).getTransaction(), Wallet.keyPairOf(ownerKey)));
        assertEquals(GrpcAPI.Return.response_code.CONTRACT_VALIDATE_ERROR, tooMuch.getCode());
        assertEquals("Validate TransferContract error, balance is not sufficient", tooMuch.getMessage().toStringUtf8());
        // The failed transfer leaves the balance untouched.
        assertEquals(2_500_000, TronAPI.queryAccount(owner, false).getBalance());

        // 1 TRX plus 1 TRX for creating the recipient's account; the bytes are within the free bandwidth
        assertTrue(TronAPI.broadcastTransaction(TransactionUtils.sign(transfer, Wallet.keyPairOf(ownerKey))).getResult());
        // 2,500,000 - 1,000,000 sent - 1,000,000 account creation = 500,000.
        assertEquals(500_000, TronAPI.queryAccount(owner, false).getBalance());
        assertEquals(1_000_000, TronAPI.queryAccount(to, false).getBalance());
        // The transfer's bytes were paid from free bandwidth, so the free usage counter has risen.
        assertTrue(TronAPI.getAccountResource(owner).getFreeNetUsed() > 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void argumentsMustMatchTheSignature() {
        // Two parameters are declared but only one argument is given, so encoding throws
        // IllegalArgumentException.
        TronAPI.encodeArgs("transfer(address,uint256)", SEEDED);
    }

    @Test
    public void ownerPermissionNeedsTheThresholdFromThisKey() throws Exception {
        ByteString owner = ByteString.copyFrom(StringTronUtil.decode58Check(SEEDED));
        Protocol.Permission permission = Protocol.Permission.newBuilder().setThreshold(2)
                .addKeys(Protocol.Key.newBuilder().setAddress(owner).setWeight(1)).build();
        // SEEDED's single key weighs 1, below the threshold of 2, so it lacks owner permission; at
        // threshold 1 it has it, and UNKNOWN, absent from the keys, never has it.
        assertFalse(WalletUtils.checkHaveOwnerPermissions(SEEDED, permission));
        assertTrue(WalletUtils.checkHaveOwnerPermissions(SEEDED, permission.toBuilder().setThreshold(1).build()));
        assertFalse(WalletUtils.checkHaveOwnerPermissions(UNKNOWN, permission));
        try {
            WalletUtils.checkHaveOwnerPermissions(SEEDED, Protocol.Permission.getDefaultInstance());
            // Thrown inside the try, but only PermissionException is caught, so this
            // AssertionError still fails the test.
            throw new AssertionError("no keys must throw");
        } catch (PermissionException expected) {
        }
    }
}
