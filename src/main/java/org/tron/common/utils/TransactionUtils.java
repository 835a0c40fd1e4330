package org.tron.common.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.nio.charset.StandardCharsets;

import org.tron.common.crypto.Hash;
import org.tron.protos.Protocol;
import org.web3j.crypto.ECKeyPair;
import org.web3j.crypto.Sign;

public class TransactionUtils {
    /**
     * The contract message that a transaction's contract carries.
     */
    public static <T extends Message> T unpackContract(Protocol.Transaction.Contract contract, Class<T> clazz)
            throws InvalidProtocolBufferException {
        return contract.getParameter().unpack(clazz);
    }

    /**
     * The transaction with the memo as its raw data's note.
     */
    public static Protocol.Transaction addMemo(Protocol.Transaction transaction, String memo) {
        Protocol.Transaction.raw raw = transaction.getRawData().toBuilder()
                .setData(ByteString.copyFrom(memo, StandardCharsets.UTF_8)).build();
        return transaction.toBuilder().setRawData(raw).build();
    }

    /**
     * The transaction's id: the SHA-256 of its raw data.
     */
    public static byte[] getTxId(Protocol.Transaction transaction) {
        return Hash.sha256(transaction.getRawData().toByteArray());
    }

    /**
     * The transaction with one more signature: the key's secp256k1 signature of its id, as r, s and
     * the recovery id (0 or 1).
     */
    public static Protocol.Transaction sign(Protocol.Transaction transaction, ECKeyPair keyPair) {
        Sign.SignatureData signature = Sign.signMessage(getTxId(transaction), keyPair, false);
        byte[] bytes = new byte[65];
        System.arraycopy(signature.getR(), 0, bytes, 0, 32);
        System.arraycopy(signature.getS(), 0, bytes, 32, 32);
        bytes[64] = (byte) (signature.getV()[0] - 27);
        return transaction.toBuilder().addSignature(ByteString.copyFrom(bytes)).build();
    }
}
