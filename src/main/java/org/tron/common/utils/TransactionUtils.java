package org.tron.common.utils;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.nio.charset.StandardCharsets;

import org.tron.common.crypto.Hash;
import org.tron.protos.Protocol;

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
}
