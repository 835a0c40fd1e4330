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
        bytes[64] = (byte) (signature.getV()[0] - Sign.LOWER_REAL_V);
        return transaction.toBuilder().addSignature(ByteString.copyFrom(bytes)).build();
    }

    /**
     * The key's signature of a message as the chain's wallets sign text: of the Keccak-256 hash of
     * "\u0019TRON Signed Message:\n", the message's length and the message; r, s and v (27 or 28) in
     * hex.
     */
    public static String signMessage(String message, ECKeyPair keyPair) {
        byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
        byte[] prefix = ("\u0019TRON Signed Message:\n" + bytes.length).getBytes(StandardCharsets.UTF_8);
        byte[] data = new byte[prefix.length + bytes.length];
        System.arraycopy(prefix, 0, data, 0, prefix.length);
        System.arraycopy(bytes, 0, data, prefix.length, bytes.length);
        Sign.SignatureData signature = Sign.signMessage(Hash.sha3(data), keyPair, false);
        return ByteArray.toHexString(signature.getR()) + ByteArray.toHexString(signature.getS())
                + ByteArray.toHexString(signature.getV());
    }
}
