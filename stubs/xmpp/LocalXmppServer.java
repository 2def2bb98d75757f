// Stands in for the product's XMPP server (ejabberd with pubsub and the app's own services): a
// small in-process server on 127.0.0.1 speaking enough XMPP over TCP for Smack: stream, SASL
// PLAIN (passwords from XmppAccounts), resource binding, session, message and presence routing
// (offline messages are kept until the user is back), vCard (the backend's profiles, see vcards), roster (empty), pubsub
// subscribe/unsubscribe for follows, a login conflict for a second login with the same resource,
// and the app's own IQs (AppIqModule). Start: new LocalXmppServer("localhost", accounts).start(5222).
package xmpp;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import co.weldania.xmpp.iq.AppIQ;
import co.weldania.xmpp.iq.AppIQProvider;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.xml.SmackXmlParser;
import org.jivesoftware.smack.xml.XmlPullParser;
import org.jxmpp.jid.impl.JidCreate;

public class LocalXmppServer {

    static final String NS_SASL = "urn:ietf:params:xml:ns:xmpp-sasl";

    public final String domain;
    final XmppAccounts accounts;
    public final AppIqModule module;
    /** Full jid -> session. */
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Bare jid -> messages waiting for the user to come online. */
    final Map<String, List<String>> offline = new ConcurrentHashMap<>();
    private ServerSocket serverSocket;

    /** Told when a call the hub set up ends after it connected: caller, callee, connected ms. */
    public interface CallBilling {
        void callEnded(String caller, String callee, long connectedMillis);
    }

    /** Bills the calls (the backend's accounts); none: calls are not billed. */
    public volatile CallBilling billing;

    /** The vCard fields (NICKNAME, AVATAR_URL, ...) of a bare jid, or null for none. */
    public interface VCards {
        java.util.Map<String, String> vcardFields(String jid);
    }

    /** The accounts' vCards (the backend's profiles); none: every vCard is empty. */
    public volatile VCards vcards;

    /** Takes the vCard fields a user saves as their own (a vCard set); none: they are not kept. */
    public interface VCardUpdates {
        void vcardSet(String jid, java.util.Map<String, String> fields);
    }

    /** Where saved vCards go (the backend's profiles). */
    public volatile VCardUpdates vcardUpdates;

    /** Takes a private video's price from the buyer for the anchor; false when the coins don't cover it. */
    public interface VideoBilling {
        boolean buyVideo(String buyer, String anchor, long price);
    }

    /** Bills video purchases (the backend's coins); none: videos are free. */
    public volatile VideoBilling videoBilling;

    /** Takes a gift's price (of prop id) from the sender for the anchor; false when it isn't paid. */
    public interface GiftBilling {
        boolean chargeGift(String sender, String anchor, String propId);
    }

    /** Bills gift messages (the backend's coins); none: gifts are free. */
    public volatile GiftBilling giftBilling;

    /** Takes a chat message's price from its sender for the receiver, where the receiver's price applies. */
    public interface MessageBilling {
        void chargeMessage(String sender, String receiver);
    }

    /** Bills paid chat messages (text, picture, voice, video, sticker; the backend's coins); none: they are free. */
    public volatile MessageBilling messageBilling;

    public LocalXmppServer(String domain, XmppAccounts accounts) {
        this.domain = domain;
        this.accounts = accounts;
        this.module = new AppIqModule(this);
        AppIQProvider.register();
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        java.lang.Thread acceptor = new java.lang.Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    java.lang.Thread t = new java.lang.Thread(new Session(socket), "xmpp-session");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "xmpp-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    /** The port it listens on. */
    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Session s : sessions.values()) {
            s.close();
        }
    }

    /** Whether a session of the bare jid is online. */
    public boolean isOnline(String bareJid) {
        return !sessionsOf(bareJid).isEmpty();
    }

    List<Session> sessionsOf(String bareJid) {
        List<Session> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.bareJid.equals(bareJid)) {
                list.add(s);
            }
        }
        return list;
    }

    static String bare(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** Delivers a stanza to a full jid, or to every session of a bare jid (kept if offline). */
    boolean deliver(String to, String xml, boolean keepOffline) {
        Session full = sessions.get(to);
        if (full != null) {
            full.write(xml);
            return true;
        }
        List<Session> targets = sessionsOf(bare(to));
        for (Session s : targets) {
            s.write(xml);
        }
        if (targets.isEmpty() && keepOffline) {
            offline.computeIfAbsent(bare(to), k -> new ArrayList<>()).add(xml);
        }
        return !targets.isEmpty();
    }

    final class Session implements Runnable {
        final Socket socket;
        Writer writer;
        String bareJid = "";
        String fullJid;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void write(String xml) {
            try {
                writer.write(xml);
                writer.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            if (fullJid != null && sessions.get(fullJid) == this) {
                sessions.remove(fullJid);
                broadcastPresence("<presence type='unavailable' from='" + fullJid + "'/>");
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        private void openStream(XmlPullParser parser, String features) throws Exception {
            while (!(parser.next() == XmlPullParser.Event.START_ELEMENT && "stream".equals(parser.getName()))) {
                // skip the XML declaration and whitespace
            }
            write("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                    + " from='" + domain + "' id='" + UUID.randomUUID() + "' version='1.0'>"
                    + "<stream:features>" + features + "</stream:features>");
        }

        @Override
        public void run() {
            try {
                Reader reader = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8);
                writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                XmlPullParser parser = SmackXmlParser.newXmlParser(reader);
                openStream(parser, "<mechanisms xmlns='" + NS_SASL + "'><mechanism>PLAIN</mechanism></mechanisms>");
                if (!authenticate(parser)) {
                    write("<failure xmlns='" + NS_SASL + "'><not-authorized/></failure></stream:stream>");
                    close();
                    return;
                }
                write("<success xmlns='" + NS_SASL + "'/>");
                parser = SmackXmlParser.newXmlParser(reader);
                openStream(parser, "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'/>"
                        + "<session xmlns='urn:ietf:params:xml:ns:xmpp-session'><optional/></session>");
                while (true) {
                    XmlPullParser.Event event = parser.next();
                    if (event == XmlPullParser.Event.END_DOCUMENT
                            || event == XmlPullParser.Event.END_ELEMENT && parser.getDepth() == 1) {
                        write("</stream:stream>");
                        break;
                    }
                    if (event == XmlPullParser.Event.START_ELEMENT && parser.getDepth() == 2) {
                        Stanza stanza = PacketParserUtils.parseStanza(parser, XmlEnvironment.EMPTY);
                        handle(stanza);
                    }
                }
            } catch (Exception e) {
                // connection dropped or unparsable input: end the session
            }
            close();
        }

        private boolean authenticate(XmlPullParser parser) throws Exception {
            while (!(parser.next() == XmlPullParser.Event.START_ELEMENT && "auth".equals(parser.getName()))) {
                // wait for <auth/>
            }
            String[] parts = new String(Base64.getDecoder().decode(parser.nextText().trim()), StandardCharsets.UTF_8)
                    .split("\u0000", -1);
            if (parts.length != 3) {
                return false;
            }
            String password = accounts.passwordFor(parts[1]);
            if (password == null || !password.equals(parts[2])) {
                return false;
            }
            bareJid = parts[1] + "@" + domain;
            return true;
        }

        private void handle(Stanza stanza) throws Exception {
            if (fullJid != null) {
                stanza.setFrom(JidCreate.from(fullJid));
            }
            if (stanza instanceof IQ) {
                handleIq((IQ) stanza);
            } else if (stanza instanceof Message) {
                module.onRtc(stanza);
                if (stanza.getTo() != null && module.giftPaid(stanza)) {
                    deliver(stanza.getTo().toString(), stanza.toXML().toString(), true);
                }
            } else if (stanza instanceof Presence) {
                if (stanza.getTo() == null) {
                    broadcastPresence(stanza.toXML().toString());
                    if (((Presence) stanza).getType() == Presence.Type.available) {
                        for (Session s : sessions.values()) {
                            if (s != this && s.fullJid != null) {
                                write("<presence from='" + s.fullJid + "'/>");
                            }
                        }
                        List<String> waiting = offline.remove(bareJid);
                        if (waiting != null) {
                            for (String xml : waiting) {
                                write(xml);
                            }
                        }
                    }
                } else {
                    deliver(stanza.getTo().toString(), stanza.toXML().toString(), false);
                }
            }
        }

        void broadcastPresence(String xml) {
            for (Session s : sessions.values()) {
                if (s != this) {
                    s.write(xml);
                }
            }
        }

        private void handleIq(IQ iq) throws Exception {
            String to = iq.getTo() == null ? null : iq.getTo().toString();
            String ns = iq.getChildElementNamespace();
            // an IQ for another user (or its answer) is passed on
            if (to != null && to.contains("@") && !"vcard-temp".equals(ns)) {
                if (!deliver(to, iq.toXML().toString(), false) && (iq.getType() == IQ.Type.get || iq.getType() == IQ.Type.set)) {
                    reply(iq, "type='error'", "<error type='cancel'><service-unavailable"
                            + " xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error>");
                }
                return;
            }
            if (iq.getType() == IQ.Type.result || iq.getType() == IQ.Type.error) {
                return;
            }
            if ("urn:ietf:params:xml:ns:xmpp-bind".equals(ns)) {
                String resource = iq.getChildElementXML().toString().replaceAll("(?s).*<resource>(.*)</resource>.*", "$1");
                if (resource.startsWith("<")) {
                    resource = UUID.randomUUID().toString();
                }
                fullJid = bareJid + "/" + resource;
                Session old = sessions.put(fullJid, this);
                if (old != null && old != this) {
                    old.fullJid = null;
                    old.write("<stream:error><conflict xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error></stream:stream>");
                    old.close();
                }
                reply(iq, "type='result'", "<bind xmlns='urn:ietf:params:xml:ns:xmpp-bind'><jid>" + fullJid + "</jid></bind>");
            } else if ("urn:ietf:params:xml:ns:xmpp-session".equals(ns)) {
                reply(iq, "type='result'", "");
            } else if ("jabber:iq:roster".equals(ns)) {
                reply(iq, "type='result'", "<query xmlns='jabber:iq:roster'/>");
            } else if ("vcard-temp".equals(ns)) {
                VCardUpdates updates = vcardUpdates;
                if (updates != null && iq.getType() == IQ.Type.set && iq instanceof org.jivesoftware.smackx.vcardtemp.packet.VCard) {
                    org.jivesoftware.smackx.vcardtemp.packet.VCard set = (org.jivesoftware.smackx.vcardtemp.packet.VCard) iq;
                    Map<String, String> saved = new java.util.LinkedHashMap<>();
                    saved.put("NICKNAME", set.getNickName());
                    for (String key : new String[] {"AVATAR_URL", "COUNTRY", "BDAY", "GENDER", "ABOUT"}) {
                        saved.put(key, set.getField(key));
                    }
                    updates.vcardSet(bareJid, saved);
                }
                VCards cards = vcards;
                Map<String, String> fields = cards == null ? null : cards.vcardFields(to != null ? bare(to) : bareJid);
                StringBuilder card = new StringBuilder("<vCard xmlns='vcard-temp'>");
                if (fields != null && iq.getType() == IQ.Type.get) {
                    for (Map.Entry<String, String> f : fields.entrySet()) {
                        if (f.getValue() != null && !f.getValue().isEmpty()) {
                            card.append('<').append(f.getKey()).append('>')
                                    .append(org.jivesoftware.smack.util.StringUtils.escapeForXmlText(f.getValue()))
                                    .append("</").append(f.getKey()).append('>');
                        }
                    }
                }
                reply(iq, "type='result'", card.append("</vCard>").toString());
            } else if ("http://jabber.org/protocol/disco#info".equals(ns)) {
                String xml = iq.toXML().toString();
                String node = xml.contains("node='") ? xml.replaceAll("(?s).*node='([^']*)'.*", "$1") : null;
                reply(iq, "type='result'", "<query xmlns='http://jabber.org/protocol/disco#info'"
                        + (node != null ? " node='" + node + "'" : "") + ">"
                        + "<identity category='" + (node != null ? "pubsub' type='leaf'" : "server' type='im'") + "/>"
                        + "<feature var='http://jabber.org/protocol/pubsub'/></query>");
            } else if ("http://jabber.org/protocol/pubsub".equals(ns)) {
                String xml = iq.toXML().toString();
                String node = xml.replaceAll("(?s).*node='([^']*)'.*", "$1");
                boolean subscribe = xml.contains("<subscribe ");
                if (!module.pubsub(bareJid, node, subscribe)) {
                    reply(iq, "type='error'", "<error type='cancel'><unexpected-request xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/>"
                            + "<not-subscribed xmlns='http://jabber.org/protocol/pubsub#errors'/></error>");
                } else if (subscribe) {
                    reply(iq, "type='result'", "<pubsub xmlns='http://jabber.org/protocol/pubsub'><subscription node='" + node
                            + "' jid='" + bareJid + "' subscription='subscribed'/></pubsub>");
                } else {
                    reply(iq, "type='result'", "");
                }
            } else if (iq instanceof AppIQ) {
                AppIQ result = module.handle(this, (AppIQ) iq);
                if (result == null) {
                    reply(iq, "type='error'", "<error type='modify'><bad-request xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error>");
                    return;
                }
                result.setType(IQ.Type.result);
                result.setStanzaId(iq.getStanzaId());
                result.setTo(iq.getFrom());
                result.setFrom(iq.getTo());
                write(result.toXML().toString());
            } else {
                reply(iq, "type='error'", "<error type='cancel'><service-unavailable xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error>");
            }
        }

        private void reply(IQ iq, String type, String child) {
            write("<iq " + type + " id='" + iq.getStanzaId() + "' to='" + fullJidOr() + "'"
                    + (iq.getTo() != null ? " from='" + iq.getTo() + "'" : "") + ">" + child + "</iq>");
        }

        private String fullJidOr() {
            return fullJid != null ? fullJid : bareJid;
        }
    }
}
