package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.tron.api.GrpcAPI;
import org.tron.api.WalletGrpc;
import org.tron.common.utils.ByteArray;
import org.tron.common.utils.TransactionUtils;
import org.tron.protos.Protocol;
import org.tron.protos.contract.BalanceContract;
import org.tron.walletserver.StringTronUtil;

/**
 * Stand-in for the wallet backend: an HTTP server on 127.0.0.1 that answers each call from its
 * data files in stubs/backend and the request. An unknown item gets the backend's empty answer
 * (data null, or no entry), a request without what it needs gets status 400. DApp submissions are
 * kept in memory, in the order they came.
 */
public class BackendStandIn {
    private final HttpServer server;
    private final JsonArray projects, accountInfos, nfts, dappCategories, tokens, banners, markets, swapRecords;
    /** Each address's favourite market ids. */
    private final Map<String, JsonArray> marketFavorites = new HashMap<>();
    /** Each address's favourite DApps, in order; deletions change it. */
    private final Map<String, JsonArray> favorites = new ConcurrentHashMap<>();
    /** The DApp visits sent to it, in order. */
    public final List<JsonObject> visits = new CopyOnWriteArrayList<>();
    private final List<JsonObject> submissions = new ArrayList<>();
    /** The servers (name, path, delay in ms) and each address's messages, from servers.json and messages.json. */
    private final JsonArray servers, messages;
    /** The app's package that the download lines serve. */
    private final byte[] apk;
    /** The download lines (1, 2) that are down and fail: an outage of the line. */
    public final Set<Integer> linesDown = ConcurrentHashMap.newKeySet();

    private BackendStandIn(Path dir) throws IOException {
        projects = read(dir.resolve("projects.json"));
        accountInfos = read(dir.resolve("account_infos.json"));
        nfts = read(dir.resolve("nfts.json"));
        dappCategories = read(dir.resolve("dapps.json"));
        tokens = read(dir.resolve("tokens.json"));
        swapRecords = read(dir.resolve("swap_records.json"));
        JsonObject marketData = parse(dir.resolve("markets.json")).getAsJsonObject();
        banners = marketData.getAsJsonArray("banners");
        markets = marketData.getAsJsonArray("markets");
        for (JsonElement seed : marketData.getAsJsonArray("favorites")) {
            marketFavorites.put(seed.getAsJsonObject().get("address").getAsString(), seed.getAsJsonObject().getAsJsonArray("ids"));
        }
        for (JsonElement seed : read(dir.resolve("favorites.json"))) {
            favorites.put(seed.getAsJsonObject().get("address").getAsString(), seed.getAsJsonObject().getAsJsonArray("dapps"));
        }
        servers = read(dir.resolve("servers.json"));
        messages = read(dir.resolve("messages.json"));
        apk = Files.readAllBytes(dir.resolve("wallet.apk"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        // calls are answered side by side, as a server's delay holds up only its own
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    public static BackendStandIn start() throws IOException {
        return new BackendStandIn(Paths.get("stubs/backend"));
    }

    /** A backend that hands the multi-signature transactions whose signatures are enough to the node at that address. */
    public static BackendStandIn start(String node) throws IOException {
        BackendStandIn backend = start();
        backend.channel = ManagedChannelBuilder.forTarget(node).usePlaintext().build();
        backend.node = WalletGrpc.newBlockingStub(backend.channel);
        return backend;
    }

    /** The backend's base URL, for the server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The DApp submissions taken so far, oldest first. */
    public synchronized List<JsonObject> submissions() {
        return new ArrayList<>(submissions);
    }

    public void stop() {
        server.stop(0);
        if (channel != null) {
            channel.shutdownNow();
        }
    }

    /** The items that keep takes, newest first by their "time". */
    private static JsonArray newestFirst(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        items.forEach(item -> {
            if (keep.test(item.getAsJsonObject())) {
                rows.add(item.getAsJsonObject());
            }
        });
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("time").getAsLong()).reversed());
        JsonArray found = new JsonArray();
        rows.forEach(found::add);
        return found;
    }

    private static JsonArray read(Path file) throws IOException {
        return parse(file).getAsJsonArray();
    }

    private static JsonElement parse(Path file) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        // a server's calls come under its path, after its delay
        for (JsonElement known : servers) {
            String prefix = "/" + known.getAsJsonObject().get("path").getAsString() + "/";
            if (path.startsWith(prefix)) {
                try {
                    Thread.sleep(known.getAsJsonObject().get("delay").getAsLong());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                path = path.substring(prefix.length() - 1);
            }
        }
        JsonElement answer;
        if (path.equals("/api/server/list")) {
            JsonArray list = new JsonArray();
            for (JsonElement known : servers) {
                JsonObject item = new JsonObject();
                item.add("name", known.getAsJsonObject().get("name"));
                item.addProperty("url", url() + known.getAsJsonObject().get("path").getAsString() + "/");
                list.add(item);
            }
            answer = wrap(list);
        } else if (path.equals("/api/message/list") && query.containsKey("address") && query.containsKey("type")) {
            answer = wrap(newestFirst(messages, item -> item.get("address").getAsString().equals(query.get("address"))
                    && (query.get("type").equals("0") || item.get("type").getAsString().equals(query.get("type")))));
        } else if (path.equals("/api/app/download") && ("1".equals(query.get("line")) || "2".equals(query.get("line")))) {
            if (linesDown.contains(Integer.parseInt(query.get("line")))) {
                send(exchange, 503, "{\"code\":503,\"message\":\"the line is down\"}");
                return;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
            return;
        } else if (path.equals("/api/dapp/commit") && exchange.getRequestMethod().equals("POST")) {
            JsonObject submission = submission(exchange);
            if (submission == null) {
                send(exchange, 400, "{\"code\":400,\"message\":\"user name and email, DApp name and http(s) url, group link are expected\"}");
                return;
            }
            answer = wrap(submission);
        } else if (path.equals("/api/multisign/sign") && exchange.getRequestMethod().equals("POST")) {
            answer = sign(body(exchange));
            if (answer == null) {
                send(exchange, 400, "{\"code\":400,\"message\":\"a signed transaction in hex is expected\"}");
                return;
            }
        } else if (path.equals("/api/multisign/list") && StringTronUtil.decodeFromBase58Check(query.getOrDefault("address", "")) != null) {
            answer = multiSignList(query.get("address"));
        } else if (path.equals("/api/dapp/project") && query.containsKey("hash")) {
            answer = wrap(find(projects, "contract", query.get("hash"), null, null));
        } else if (path.equals("/api/nft/collection_info") && query.containsKey("contract") && query.containsKey("tokenId")) {
            JsonObject item = find(nfts, "contract", query.get("contract"), "tokenId", query.get("tokenId"));
            boolean owned = item != null && (!query.containsKey("address") || item.get("owner").getAsString().equals(query.get("address")));
            answer = wrap(owned ? item : null);
        } else if (path.equals("/api/token/info") && query.containsKey("id")) {
            JsonObject token = find(tokens, "id", query.get("id"), null, null);
            answer = wrap(token != null ? token : find(tokens, "contractAddress", query.get("id"), null, null));
        } else if (path.equals("/api/token/list")) {
            JsonArray known = new JsonArray();
            for (JsonElement token : tokens) {
                if (!token.getAsJsonObject().get("shortName").getAsString().isEmpty()) {
                    known.add(token);
                }
            }
            answer = wrap(known);
        } else if (path.equals("/api/market/banner")) {
            answer = wrap(banners);
        } else if (path.equals("/api/market/list")) {
            answer = marketPage(query);
            if (answer == null) {
                send(exchange, 400, "{\"code\":400,\"message\":\"type, page, size, sortType, sortOrder (favourites: address) expected\"}");
                return;
            }
        } else if (path.equals("/api/swap/records") && query.containsKey("address")) {
            answer = wrap(newestFirst(swapRecords, record -> record.get("address").getAsString().equals(query.get("address"))));
        } else if (path.equals("/api/dapp/home")) {
            answer = wrap(dappCategories);
        } else if (path.equals("/api/dapp/search") && query.containsKey("keyword")) {
            String keyword = query.get("keyword").toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement category : dappCategories) {
                for (JsonElement dapp : category.getAsJsonObject().getAsJsonObject("dapp").getAsJsonArray("data")) {
                    JsonObject item = dapp.getAsJsonObject();
                    if (!found.contains(item) && (item.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                            || item.get("home_url").getAsString().toLowerCase(Locale.ROOT).contains(keyword))) {
                        found.add(item);
                    }
                }
            }
            answer = wrap(found);
        } else if (path.equals("/api/dapp/history") && exchange.getRequestMethod().equals("POST")) {
            JsonElement body = body(exchange);
            if (!body.isJsonObject() || !body.getAsJsonObject().has("address") || !body.getAsJsonObject().has("url")) {
                send(exchange, 400, "{\"code\":400,\"message\":\"address and url are expected\"}");
                return;
            }
            visits.add(body.getAsJsonObject());
            answer = wrap(null);
        } else if (path.equals("/api/dapp/favorites") && query.containsKey("address") && query.containsKey("page")
                && query.containsKey("size")) {
            JsonArray all = favorites.getOrDefault(query.get("address"), new JsonArray());
            int size = Integer.parseInt(query.get("size")), from = (Integer.parseInt(query.get("page")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                page.add(all.get(i));
            }
            answer = wrap(page);
        } else if (path.equals("/api/dapp/favorites/delete") && exchange.getRequestMethod().equals("POST")) {
            JsonElement body = body(exchange);
            if (!body.isJsonObject() || !body.getAsJsonObject().has("address") || !body.getAsJsonObject().has("ids")) {
                send(exchange, 400, "{\"code\":400,\"message\":\"address and ids are expected\"}");
                return;
            }
            JsonArray all = favorites.getOrDefault(body.getAsJsonObject().get("address").getAsString(), new JsonArray());
            JsonArray ids = body.getAsJsonObject().getAsJsonArray("ids");
            synchronized (all) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (ids.contains(all.get(i).getAsJsonObject().get("id"))) {
                        all.remove(i);
                    }
                }
            }
            answer = wrap(null);
        } else if (path.equals("/api/wallet/account_infos") && exchange.getRequestMethod().equals("POST")) {
            JsonElement body = body(exchange);
            if (!body.isJsonArray()) {
                send(exchange, 400, "{\"code\":400,\"message\":\"a JSON array of addresses is expected\"}");
                return;
            }
            JsonArray found = new JsonArray();
            for (JsonElement address : body.getAsJsonArray()) {
                JsonObject info = find(accountInfos, "address", address.getAsString(), null, null);
                if (info != null) {
                    found.add(info);
                }
            }
            answer = found;
        } else {
            boolean known = path.equals("/api/dapp/project") || path.equals("/api/nft/collection_info")
                    || path.equals("/api/wallet/account_infos") || path.equals("/api/dapp/search")
                    || path.equals("/api/dapp/history") || path.startsWith("/api/dapp/favorites")
                    || path.equals("/api/dapp/commit") || path.equals("/api/token/info") || path.equals("/api/swap/records")
                    || path.equals("/api/message/list") || path.equals("/api/app/download")
                    || path.startsWith("/api/multisign/");
            int status = known ? 400 : 404;
            send(exchange, status, "{\"code\":" + status + ",\"message\":\"bad request\"}");
            return;
        }
        send(exchange, 200, new Gson().toJson(answer));
    }

    /**
     * A page (from 0, of size rows) of a market list: type 1 the address's favourites, 2 the TRX
     * markets, 3 the TRC20 ones; sorted by sortType (1 volume, 2 price, 3 change) in sortOrder (1
     * ascending, 2 descending). Null when one of them is missing or out of range.
     */
    private JsonObject marketPage(Map<String, String> query) {
        int type, page, size, sortType, sortOrder;
        try {
            type = Integer.parseInt(query.get("type"));
            page = Integer.parseInt(query.get("page"));
            size = Integer.parseInt(query.get("size"));
            sortType = Integer.parseInt(query.get("sortType"));
            sortOrder = Integer.parseInt(query.get("sortOrder"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (type < 1 || type > 3 || page < 0 || size < 1 || sortType < 1 || sortType > 3 || sortOrder < 1 || sortOrder > 2
                || (type == 1 && !query.containsKey("address"))) {
            return null;
        }
        JsonArray favorite = type == 1 ? marketFavorites.getOrDefault(query.get("address"), new JsonArray()) : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement market : markets) {
            JsonObject row = market.getAsJsonObject();
            if (type == 1 ? favorite.contains(row.get("id")) : row.get("type").getAsInt() == type) {
                rows.add(row);
            }
        }
        String key = new String[]{"volume", "price", "change"}[sortType - 1];
        Comparator<JsonObject> order = Comparator.comparingDouble(row -> row.get(key).getAsDouble());
        rows.sort(sortOrder == 1 ? order : order.reversed());
        JsonArray found = new JsonArray();
        rows.stream().skip((long) page * size).limit(size).forEach(found::add);
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("total", rows.size());
        result.add("rows", found);
        return result;
    }

    // multi-signature transactions

    /** A multi-signature transaction: its signatures, its permission, its state (0 waiting, 2 applied, 3 refused). */
    static class Pending {
        Protocol.Transaction transaction;
        Protocol.Permission permission;
        ByteString originator;
        int state;
        long time;
        String message = "";
    }

    /** The multi-signature transactions by id (hex), oldest first. */
    private final Map<String, Pending> multiSign = new LinkedHashMap<>();
    private ManagedChannel channel;
    private WalletGrpc.WalletBlockingStub node;

    /**
     * Adds the signatures of the body's transaction (hex) and, once their weights reach the
     * threshold of its permission on the node, hands it to the node; code 1 and why when refused.
     */
    private synchronized JsonObject sign(JsonElement body) {
        Protocol.Transaction transaction;
        try {
            transaction = Protocol.Transaction.parseFrom(ByteArray.fromHexString(body.getAsJsonObject().get("transaction").getAsString()));
        } catch (RuntimeException | InvalidProtocolBufferException e) {
            return null;
        }
        if (transaction.getSignatureCount() == 0) {
            return null;
        }
        String id = ByteArray.toHexString(TransactionUtils.getTxId(transaction));
        Pending pending = multiSign.get(id);
        if (pending == null) {
            pending = new Pending();
            Protocol.Transaction.Contract contract = transaction.getRawData().getContract(0);
            try {
                ByteString owner = BalanceContract.WithdrawBalanceContract.parseFrom(contract.getParameter().getValue()).getOwnerAddress();
                pending.permission = node == null ? null
                        : NodeStandIn.permission(node.getAccount(Protocol.Account.newBuilder().setAddress(owner).build()), contract.getPermissionId());
            } catch (InvalidProtocolBufferException e) {
                return null;
            }
            if (pending.permission == null) {
                return refusal("the owner's account has no permission " + contract.getPermissionId());
            }
            pending.transaction = transaction.toBuilder().clearSignature().build();
            pending.originator = NodeStandIn.signer(transaction, 0);
        }
        if (pending.state != 0 || transaction.getRawData().getExpiration() < System.currentTimeMillis()) {
            return refusal("the transaction is no longer open to signatures");
        }
        Protocol.Transaction.Builder merged = pending.transaction.toBuilder();
        Set<ByteString> signers = signers(pending.transaction);
        for (int i = 0; i < transaction.getSignatureCount(); i++) {
            if (signers.add(NodeStandIn.signer(transaction, i))) {
                merged.addSignature(transaction.getSignature(i));
            }
        }
        long weight = NodeStandIn.weight(merged.build(), pending.permission);
        if (weight < 0) {
            return refusal("a signature is not of a key of permission " + pending.permission.getPermissionName());
        }
        pending.transaction = merged.build();
        multiSign.put(id, pending);
        if (weight >= pending.permission.getThreshold()) {
            GrpcAPI.Return result = node.broadcastTransaction(pending.transaction);
            pending.state = result.getResult() ? 2 : 3;
            pending.message = result.getMessage().toStringUtf8();
            pending.time = System.currentTimeMillis();
        }
        return list(Collections.singletonList(record(pending, pending.originator)));
    }

    private static Set<ByteString> signers(Protocol.Transaction transaction) {
        Set<ByteString> signers = new HashSet<>();
        for (int i = 0; i < transaction.getSignatureCount(); i++) {
            signers.add(NodeStandIn.signer(transaction, i));
        }
        return signers;
    }

    private static JsonObject refusal(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 1);
        answer.addProperty("message", message);
        return answer;
    }

    /** The multi-signature transactions that a key of the address may sign, newest first, as it sees them. */
    private synchronized JsonObject multiSignList(String address) {
        ByteString signer = ByteString.copyFrom(StringTronUtil.decodeFromBase58Check(address));
        List<JsonObject> found = new ArrayList<>();
        for (Pending pending : multiSign.values()) {
            if (pending.permission.getKeysList().stream().anyMatch(key -> key.getAddress().equals(signer))) {
                found.add(0, record(pending, signer));
            }
        }
        return list(found);
    }

    private static JsonObject list(List<JsonObject> records) {
        JsonArray data = new JsonArray();
        records.forEach(data::add);
        JsonObject answer = wrap(null);
        answer.add("data", data);
        return answer;
    }

    /**
     * A transaction as a signer sees it: what it moves, its keys and which signed, its state (0
     * waiting for this signer, 1 signed by it, 2 applied, 3 refused or expired).
     */
    private static JsonObject record(Pending pending, ByteString signer) {
        Protocol.Transaction.raw raw = pending.transaction.getRawData();
        JsonObject record = new JsonObject();
        record.addProperty("hash", ByteArray.toHexString(TransactionUtils.getTxId(pending.transaction)));
        record.addProperty("contractType", raw.getContract(0).getType().name());
        try {
            BalanceContract.TransferContract transfer = BalanceContract.TransferContract.parseFrom(raw.getContract(0).getParameter().getValue());
            record.addProperty("ownerAddress", StringTronUtil.encode58Check(transfer.getOwnerAddress().toByteArray()));
            if (raw.getContract(0).getType() == Protocol.Transaction.Contract.ContractType.TransferContract) {
                record.addProperty("toAddress", StringTronUtil.encode58Check(transfer.getToAddress().toByteArray()));
                record.addProperty("amount", transfer.getAmount());
            }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
        record.addProperty("originatorAddress", StringTronUtil.encode58Check(pending.originator.toByteArray()));
        record.addProperty("note", raw.getData().toStringUtf8());
        record.addProperty("expiration", raw.getExpiration());
        record.addProperty("time", pending.time);
        record.addProperty("threshold", pending.permission.getThreshold());
        record.addProperty("currentWeight", NodeStandIn.weight(pending.transaction, pending.permission));
        record.addProperty("transaction", ByteArray.toHexString(pending.transaction.toByteArray()));
        Set<ByteString> signed = signers(pending.transaction);
        JsonArray signatures = new JsonArray();
        for (Protocol.Key key : pending.permission.getKeysList()) {
            JsonObject signature = new JsonObject();
            signature.addProperty("address", StringTronUtil.encode58Check(key.getAddress().toByteArray()));
            signature.addProperty("weight", key.getWeight());
            signature.addProperty("signed", signed.contains(key.getAddress()));
            signatures.add(signature);
        }
        record.add("signatures", signatures);
        boolean expired = pending.state == 0 && raw.getExpiration() < System.currentTimeMillis();
        record.addProperty("state", pending.state != 0 ? pending.state : expired ? 3 : signed.contains(signer) ? 1 : 0);
        record.addProperty("message", expired ? "the transaction has expired" : pending.message);
        return record;
    }

    /** The request's JSON body, or JSON null when it has none that parses. */
    private static JsonElement body(HttpExchange exchange) {
        try {
            return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /**
     * Takes a submission whose body names the user (name, email), the DApp (name, an http or https
     * url; a description if any) and its group (link), and answers its number and review status;
     * null, and nothing kept, when one of them is missing or blank.
     */
    private synchronized JsonObject submission(HttpExchange exchange) {
        JsonObject body;
        try {
            body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
        String url = text(body, "dapp", "url");
        if (text(body, "user", "name") == null || text(body, "user", "email") == null || text(body, "dapp", "name") == null
                || url == null || !url.matches("https?://\\S+") || text(body, "group", "link") == null) {
            return null;
        }
        submissions.add(body);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", submissions.size());
        answer.addProperty("name", text(body, "dapp", "name"));
        answer.addProperty("url", url);
        answer.addProperty("status", "reviewing");
        return answer;
    }

    /** A non-blank string at part.key of the body, or null. */
    private static String text(JsonObject body, String part, String key) {
        JsonElement object = body.get(part);
        JsonElement value = object != null && object.isJsonObject() ? object.getAsJsonObject().get(key) : null;
        return value != null && value.isJsonPrimitive() && !value.getAsString().trim().isEmpty() ? value.getAsString() : null;
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.add("data", data);
        return answer;
    }

    private static JsonObject find(JsonArray items, String key, String value, String key2, String value2) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            if (item.get(key).getAsString().equals(value) && (key2 == null || item.get(key2).getAsString().equals(value2))) {
                return item;
            }
        }
        return null;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
