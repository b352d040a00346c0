// Stand-in for the IM server the chat engine talks to (not available): an HTTP login that hands out a
// session token and the TCP address, and a Netty TCP server speaking the engine's binary frames
// (heartbeat 0, login 1, chat message 2, receipt 3) that authenticates the token, keeps sessions alive
// and relays messages between connected users, storing them for users who are offline. Its users' pictures are
// their head pictures at the backend (the user directory), a plain placeholder where none was uploaded.
package imserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.util.AttributeKey;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

public class ImServer {
    private static final String HOST = "127.0.0.1";
    /** child type of system messages (JSON body with a "CMD") */
    private static final short SYSTEM_MESSAGE = 100;
    private static final AttributeKey<Integer> USER = AttributeKey.valueOf("imUserId");
    private static final AttributeKey<Long> LAST_SEEN = AttributeKey.valueOf("lastSeen");
    private static final AttributeKey<String> CLIENT = AttributeKey.valueOf("clientId");
    private static final AttributeKey<Long> SINCE = AttributeKey.valueOf("sessionTime");

    /** imUserId -> {password, userName (the backend's login name), nickName} */
    private final Map<String, String[]> users = new HashMap<>();
    private final Map<Integer, List<Integer>> groups = new HashMap<>();
    /** imUserIds of the official numbers (public accounts: notices, not chats) */
    private final List<String> publicAccounts = new ArrayList<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<Integer, Channel> sessions = new ConcurrentHashMap<>();
    /** every relayed message with its recipients, for delivery after reconnect */
    private final List<Stored> history = new CopyOnWriteArrayList<>();
    private final long idleTimeoutMillis;
    private long lastServerTime;

    private NioEventLoopGroup group;
    private Channel serverChannel;
    private HttpServer httpServer;
    /** the backend's base URL, whose UserCtrlService gives a user's head picture; null: none */
    private String directory;

    private static class Stored {
        Message message;
        List<Integer> recipients;
    }

    /** one chat frame (type 2), fields in wire order */
    static class Message {
        short version;
        int fromUserId;
        int toUserId;
        long time;
        long serverTime;
        int msgId;
        byte toUserType;
        short childType;
        byte[] body;
        String pMsgId;
        int pUserId;
    }

    /** @param idleTimeoutMillis a session with no frame for this long is closed */
    public ImServer(long idleTimeoutMillis) {
        this.idleTimeoutMillis = idleTimeoutMillis;
        loadSeed();
    }

    private void loadSeed() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ImServer.class.getResourceAsStream("/imserver/users.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields[0].equals("user")) {
                    users.put(fields[1], new String[]{fields[2], fields[3], fields.length > 4 ? fields[4] : fields[3]});
                } else if (fields[0].equals("public")) {
                    publicAccounts.add(fields[1]);
                } else if (fields[0].equals("group")) {
                    List<Integer> members = new ArrayList<>();
                    for (String id : fields[3].split(",")) {
                        members.add(Integer.parseInt(id));
                    }
                    groups.put(Integer.parseInt(fields[1]), members);
                } else if (fields[0].equals("message")) {
                    // a message sent before the start, kept for its recipient as if relayed then
                    String[] messageFields = line.trim().split("\\s+", 4);
                    Stored stored = new Stored();
                    stored.message = new Message();
                    stored.message.fromUserId = Integer.parseInt(messageFields[1]);
                    stored.message.toUserId = Integer.parseInt(messageFields[2]);
                    stored.message.time = nextServerTime();
                    stored.message.serverTime = stored.message.time;
                    stored.message.msgId = history.size() + 1;
                    stored.message.body = messageFields[3].getBytes(StandardCharsets.UTF_8);
                    stored.recipients = new ArrayList<>();
                    stored.recipients.add(stored.message.toUserId);
                    history.add(stored);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** starts TCP and HTTP on 127.0.0.1; 0 picks a free port */
    public void start(int tcpPort, int httpPort) throws Exception {
        group = new NioEventLoopGroup(2);
        serverChannel = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new FrameDecoder(), new SessionHandler());
                    }
                }).bind(HOST, tcpPort).sync().channel();
        httpServer = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        httpServer.createContext("/IMServer/user/login", this::login);
        httpServer.createContext("/IMServer/user/logout", this::logout);
        httpServer.createContext("/IMServer/user/offline", this::logout);
        httpServer.createContext("/IMServer/user/getSessionContextList", this::sessionList);
        httpServer.createContext("/IMServer/user/deviceLogout", this::deviceLogout);
        httpServer.createContext("/IMServer/user/getUser", this::getUser);
        httpServer.createContext("/IMServer/public/getAll", this::publicAccounts);
        httpServer.createContext("/IMServer/avatar/", this::avatar);
        httpServer.start();
    }

    public void stop() {
        if (httpServer != null) {
            httpServer.stop(0);
        }
        if (serverChannel != null) {
            serverChannel.close().syncUninterruptibly();
        }
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
        }
    }

    public int getTcpPort() {
        return ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    /** base URL of the HTTP side, the value of the app's "IMBaseUrl" setting */
    public String getBaseUrl() {
        return "http://" + HOST + ":" + httpServer.getAddress().getPort();
    }

    /** the backend whose users' head pictures are the IM users' pictures (its API address) */
    public void setDirectory(String backendApi) {
        directory = backendApi;
    }

    public boolean isOnline(int imUserId) {
        return sessions.containsKey(imUserId);
    }

    // ---- HTTP login: GET /IMServer/user/login?userId=<imUserId>&passWord=.. ----

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] user = users.get(query.get("userId"));
        String json;
        if (user != null && user[0].equals(query.get("passWord"))) {
            String token = UUID.randomUUID().toString();
            tokens.put(token, Integer.parseInt(query.get("userId")));
            json = "{\"login\":\"success\",\"token\":\"" + token + "\",\"sessionTime\":" + System.currentTimeMillis()
                    + ",\"server\":{\"TCP\":[\"" + HOST + ":" + getTcpPort() + "\"]}}";
        } else {
            json = "{\"login\":\"fail\"}";
        }
        reply(exchange, json);
    }

    /** logout and offline: the token stops being valid and its session ends */
    private void logout(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Integer userId = query.get("token") == null ? null : tokens.remove(query.get("token"));
        if (userId != null && String.valueOf(userId).equals(query.get("userId"))) {
            Channel channel = sessions.remove(userId);
            if (channel != null) {
                channel.close();
            }
        }
        reply(exchange, userId != null ? "{\"result\":\"success\"}" : "{\"result\":\"fail\"}");
    }

    /** another user's card for a signed-in user: GET user/getUser?userId&token&otherUserId */
    private void getUser(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Integer me = query.get("token") == null ? null : tokens.get(query.get("token"));
        String[] other = users.get(query.get("otherUserId"));
        if (me == null || !String.valueOf(me).equals(query.get("userId")) || other == null) {
            reply(exchange, "{\"result\":\"fail\",\"msg\":\"用户不存在\"}");
            return;
        }
        reply(exchange, "{\"result\":\"success\",\"data\":" + card(query.get("otherUserId")) + "}");
    }

    /** a user's card with its picture's address; an official number's carries its type (1) */
    private String card(String id) {
        boolean official = publicAccounts.contains(id);
        return "{\"userId\":" + id + ",\"userName\":\"" + users.get(id)[1] + "\",\"nickName\":\"" + users.get(id)[2]
                + "\",\"userType\":" + (official ? 1 : 0) + ",\"avatar\":\"" + getBaseUrl() + "/IMServer/avatar/" + id + "\"}";
    }

    /** a user's picture: GET avatar/{imUserId}, the head picture the backend keeps for the user, else a placeholder */
    private void avatar(HttpExchange exchange) throws IOException {
        String id = exchange.getRequestURI().getPath().substring("/IMServer/avatar/".length());
        String[] user = users.get(id);
        if (user == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] picture = headPicture(user[1]);
        if (picture == null) {
            // one solid colour a user, from the id
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = java.awt.Color.HSBtoRGB((Integer.parseInt(id) % 12) / 12f, 0.45f, 0.85f);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            picture = png.toByteArray();
        }
        exchange.getResponseHeaders().set("Content-Type", picture[0] == (byte) 0x89 ? "image/png" : "image/jpeg");
        exchange.sendResponseHeaders(200, picture.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(picture);
        }
    }

    /** the head picture the backend keeps for the user (a file answer), or null */
    private byte[] headPicture(String userName) {
        if (directory == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(directory + "/UserCtrlService?action=loadFile"
                    + "&ServiceKey=SADownLoadImage&PO=UserName=" + URLEncoder.encode(userName, StandardCharsets.UTF_8)).openConnection();
            try (InputStream in = c.getInputStream()) {
                byte[] body = in.readAllBytes();
                return "application/octet-stream".equals(c.getContentType()) && body.length > 0 ? body : null;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** the official numbers (public to every user; the app asks before its IM session is up): GET public/getAll */
    private void publicAccounts(HttpExchange exchange) throws IOException {
        StringBuilder list = new StringBuilder();
        for (String id : publicAccounts) {
            list.append(list.length() == 0 ? "" : ",").append(card(id));
        }
        reply(exchange, "{\"result\":\"success\",\"data\":[" + list + "]}");
    }

    /** the account's live sessions (account security): GET user/getSessionContextList?userId&passWord */
    private void sessionList(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] user = users.get(query.get("userId"));
        if (user == null || !user[0].equals(query.get("passWord"))) {
            reply(exchange, "{\"result\":\"fail\",\"msg\":\"用户名或密码错误\"}");
            return;
        }
        StringBuilder list = new StringBuilder();
        Channel channel = sessions.get(Integer.parseInt(query.get("userId")));
        if (channel != null && channel.isActive()) {
            list.append("{\"clientId\":\"").append(channel.attr(CLIENT).get())
                    .append("\",\"deviceId\":\"").append(channel.attr(CLIENT).get())
                    .append("\",\"userId\":").append(query.get("userId"))
                    .append(",\"clientIp\":\"").append(((InetSocketAddress) channel.remoteAddress()).getHostString())
                    .append("\",\"status\":1,\"sessionTime\":").append(channel.attr(SINCE).get())
                    .append(",\"lastUpdateTime\":").append(channel.attr(LAST_SEEN).get()).append('}');
        }
        reply(exchange, "{\"result\":\"success\",\"sessionContextList\":[" + list + "]}");
    }

    /** takes one of the account's sessions offline: GET user/deviceLogout?userId&passWord&clientId&deviceId */
    private void deviceLogout(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] user = users.get(query.get("userId"));
        if (user == null || !user[0].equals(query.get("passWord"))) {
            reply(exchange, "{\"result\":\"fail\",\"msg\":\"用户名或密码错误\"}");
            return;
        }
        Channel channel = sessions.get(Integer.parseInt(query.get("userId")));
        if (channel == null || !String.valueOf(query.get("clientId")).equals(channel.attr(CLIENT).get())) {
            reply(exchange, "{\"result\":\"fail\",\"msg\":\"设备不在线\"}");
            return;
        }
        sessions.remove(channel.attr(USER).get(), channel);
        tokens.remove(channel.attr(CLIENT).get());
        Message notice = new Message();
        notice.toUserId = channel.attr(USER).get();
        notice.time = System.currentTimeMillis();
        notice.serverTime = nextServerTime();
        notice.childType = SYSTEM_MESSAGE;
        notice.body = "{\"CMD\":\"deviceLogout\"}".getBytes(StandardCharsets.UTF_8);
        channel.writeAndFlush(encodeMessage(notice, false)).addListener(f -> channel.close());
        reply(exchange, "{\"result\":\"success\"}");
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** the client URL-encodes login values twice, so each is decoded twice (harmless for other values) */
    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                map.put(pair.substring(0, eq), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    // ---- TCP frames: type byte; type 0 alone; others followed by int length and that many bytes ----

    static class FrameDecoder extends ByteToMessageDecoder {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) {
            while (in.isReadable()) {
                in.markReaderIndex();
                byte type = in.readByte();
                if (type == 0) {
                    out.add(Unpooled.wrappedBuffer(new byte[]{0}));
                    continue;
                }
                if (in.readableBytes() < 4) {
                    in.resetReaderIndex();
                    return;
                }
                int length = in.readInt();
                if (length < 0) {
                    ctx.close();
                    return;
                }
                if (in.readableBytes() < length) {
                    in.resetReaderIndex();
                    return;
                }
                ByteBuf frame = Unpooled.buffer(5 + length);
                frame.writeByte(type).writeInt(length).writeBytes(in, length);
                out.add(frame);
            }
        }
    }

    class SessionHandler extends ChannelInboundHandlerAdapter {
        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            ctx.channel().attr(LAST_SEEN).set(System.currentTimeMillis());
            scheduleIdleCheck(ctx.channel());
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) {
            ByteBuf frame = (ByteBuf) msg;
            try {
                Channel channel = ctx.channel();
                channel.attr(LAST_SEEN).set(System.currentTimeMillis());
                byte type = frame.readByte();
                if (type == 0) {
                    return;
                }
                frame.readInt();
                Integer userId = channel.attr(USER).get();
                if (type == 1) {
                    authenticate(channel, frame.toString(StandardCharsets.UTF_8));
                } else if (userId == null) {
                    channel.close();
                } else if (type == 2) {
                    receive(channel, userId, readMessage(frame));
                }
                // type 3 (client receipt) and others need no answer
            } finally {
                frame.release();
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Integer userId = ctx.channel().attr(USER).get();
            if (userId != null) {
                sessions.remove(userId, ctx.channel());
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }

    private void scheduleIdleCheck(Channel channel) {
        channel.eventLoop().schedule(() -> {
            if (!channel.isActive()) {
                return;
            }
            if (System.currentTimeMillis() - channel.attr(LAST_SEEN).get() >= idleTimeoutMillis) {
                channel.close();
            } else {
                scheduleIdleCheck(channel);
            }
        }, Math.max(10, idleTimeoutMillis / 3), TimeUnit.MILLISECONDS);
    }

    /** payload: token, optionally followed by "&lastMsgTime=" and the server time already held */
    private void authenticate(Channel channel, String payload) {
        String token = payload;
        long lastMsgTime = 0;
        int at = payload.indexOf("&lastMsgTime=");
        if (at >= 0) {
            token = payload.substring(0, at);
            lastMsgTime = Long.parseLong(payload.substring(at + "&lastMsgTime=".length()));
        }
        Integer userId = tokens.get(token);
        if (userId == null) {
            channel.close();
            return;
        }
        channel.attr(USER).set(userId);
        channel.attr(CLIENT).set(token);
        channel.attr(SINCE).set(System.currentTimeMillis());
        System.out.println("imserver: " + userId + " signed in");
        Channel old = sessions.put(userId, channel);
        if (old != null && old != channel) {
            // the account logged in on another device: tell the old session, then end it
            Message notice = new Message();
            notice.toUserId = userId;
            notice.time = System.currentTimeMillis();
            notice.serverTime = nextServerTime();
            notice.childType = SYSTEM_MESSAGE;
            notice.body = "{\"CMD\":\"deviceLogout\"}".getBytes(StandardCharsets.UTF_8);
            old.writeAndFlush(encodeMessage(notice, false)).addListener(f -> old.close());
        }
        for (Stored stored : history) {
            if (stored.recipients.contains(userId) && stored.message.serverTime > lastMsgTime) {
                channel.writeAndFlush(encodeMessage(stored.message, true));
                System.out.println("imserver: " + stored.message.fromUserId + " -> " + userId + " delivered (kept): "
                        + new String(stored.message.body, StandardCharsets.UTF_8));
            }
        }
    }

    private synchronized long nextServerTime() {
        lastServerTime = Math.max(lastServerTime + 1, System.currentTimeMillis());
        return lastServerTime;
    }

    private void receive(Channel sender, int userId, Message message) {
        if (message.fromUserId != userId) {
            sender.close();
            return;
        }
        message.serverTime = nextServerTime();
        sender.writeAndFlush(encodeReceipt(message));
        List<Integer> recipients = new ArrayList<>();
        if (message.toUserType == 1) {
            List<Integer> members = groups.get(message.toUserId);
            if (members == null || !members.contains(userId)) {
                return;
            }
            for (Integer member : members) {
                if (member != userId) {
                    recipients.add(member);
                }
            }
        } else {
            recipients.add(message.toUserId);
        }
        Stored stored = new Stored();
        stored.message = message;
        stored.recipients = recipients;
        history.add(stored);
        for (Integer recipient : recipients) {
            Channel channel = sessions.get(recipient);
            if (channel != null) {
                channel.writeAndFlush(encodeMessage(message, false));
            }
            System.out.println("imserver: " + userId + " -> " + recipient + (channel != null ? " delivered: " : " stored: ")
                    + new String(message.body, StandardCharsets.UTF_8));
        }
    }

    /**
     * the first official number sends the user an app-account message of the child type (200-249 a script request,
     * 301 its main XML, 302 a resource update, 303/304 update reminders) with the body, or for a 301 without one its
     * frame (imserver/apps/<id>/app_frame.xml); kept for the user if offline
     */
    public void appAccountMessage(int toUserId, short childType, String body) throws IOException {
        Message message = new Message();
        message.fromUserId = Integer.parseInt(publicAccounts.get(0));
        message.toUserId = toUserId;
        message.time = System.currentTimeMillis();
        message.serverTime = nextServerTime();
        message.msgId = history.size() + 1;
        message.childType = childType;
        message.body = body != null ? body.getBytes(StandardCharsets.UTF_8)
                : ImServer.class.getResourceAsStream("/imserver/apps/" + message.fromUserId + "/app_frame.xml").readAllBytes();
        Stored stored = new Stored();
        stored.message = message;
        stored.recipients = List.of(toUserId);
        history.add(stored);
        Channel channel = sessions.get(toUserId);
        if (channel != null) {
            channel.writeAndFlush(encodeMessage(message, false));
        }
        System.out.println("imserver: " + message.fromUserId + " -> " + toUserId + (channel != null ? " delivered: " : " stored: ")
                + childType + " " + new String(message.body, StandardCharsets.UTF_8));
    }

    static Message readMessage(ByteBuf in) {
        Message m = new Message();
        m.version = in.readShort();
        m.fromUserId = in.readInt();
        m.toUserId = in.readInt();
        m.time = in.readLong();
        m.serverTime = in.readLong();
        m.msgId = in.readInt();
        m.toUserType = in.readByte();
        m.childType = in.readShort();
        m.body = new byte[in.readInt()];
        in.readBytes(m.body);
        if (in.readByte() == 1) {
            byte[] pMsgId = new byte[42];
            in.readBytes(pMsgId);
            m.pMsgId = new String(pMsgId, StandardCharsets.UTF_8);
        }
        m.pUserId = in.readInt();
        return m;
    }

    /** chat frame for a recipient; ends with offline flag and an empty integral (type, subtype, value) */
    static ByteBuf encodeMessage(Message m, boolean offline) {
        ByteBuf body = Unpooled.buffer();
        body.writeShort(m.version).writeInt(m.fromUserId).writeInt(m.toUserId).writeLong(m.time)
                .writeLong(m.serverTime).writeInt(m.msgId).writeByte(m.toUserType).writeShort(m.childType)
                .writeInt(m.body.length).writeBytes(m.body);
        if (m.pMsgId != null) {
            body.writeByte(1).writeBytes(m.pMsgId.getBytes(StandardCharsets.UTF_8), 0, 42);
        } else {
            body.writeByte(0);
        }
        body.writeInt(m.pUserId).writeByte(offline ? 1 : 0).writeByte(0).writeByte(0).writeShort(0);
        ByteBuf frame = Unpooled.buffer(5 + body.readableBytes());
        frame.writeByte(2).writeInt(body.readableBytes()).writeBytes(body);
        body.release();
        return frame;
    }

    /** receipt (type 3): 42-character message id, ack type 0, server time */
    static ByteBuf encodeReceipt(Message m) {
        ByteBuf idBytes = Unpooled.buffer(21);
        idBytes.writeInt(m.fromUserId).writeInt(m.toUserId).writeLong(m.time).writeInt(m.msgId).writeByte(m.toUserType);
        StringBuilder id = new StringBuilder();
        while (idBytes.isReadable()) {
            id.append(String.format("%02x", idBytes.readByte() & 0xff));
        }
        idBytes.release();
        ByteBuf frame = Unpooled.buffer(56);
        frame.writeByte(3).writeInt(51).writeBytes(id.toString().getBytes(StandardCharsets.US_ASCII))
                .writeByte(0).writeLong(m.serverTime);
        return frame;
    }
}
