/*
 * Lists the kinds of chat message, each with a numeric code and a direction (received, sent or
 * neither). Most content kinds come in pairs whose received code ends in 1 and sent code ends in
 * 2, such as picture 41/42; invite video chat instead uses 110/111. getIndex returns the code, and
 * the int constants repeat some of the codes as plain ints.
 */
package app.chat.protocol;

/**
 * 消息类型枚举
 */
public enum MessageType {
	/**
	 * Nil, with code 0, is the type a new ChatMessage starts with.
	 */
	Nil(0, MessageDirection.DirectionNone),

	ReceivedText(11, MessageDirection.DirectionReceive),
	SentText(12, MessageDirection.DirectionSend),

	ReceivedVoice(21, MessageDirection.DirectionReceive),
	SentVoice(22, MessageDirection.DirectionSend),


	ReceivedVideoCall(31, MessageDirection.DirectionReceive),
	SentVideoCall(32, MessageDirection.DirectionSend),


	ReceivedPicture(41, MessageDirection.DirectionReceive),
	SentPicture(42, MessageDirection.DirectionSend),

	ReceivedShortVideo(51, MessageDirection.DirectionReceive),
	SentShortVideo(52, MessageDirection.DirectionSend),

	ReceivedSticker(61, MessageDirection.DirectionReceive),
	SentSticker(62, MessageDirection.DirectionSend),

	ReceivedGift(71, MessageDirection.DirectionReceive),
	SentGift(72, MessageDirection.DirectionSend),

	ReceivedFriendShip(101, MessageDirection.DirectionReceive),
	SentFriendShip(102, MessageDirection.DirectionSend),

	ReceivedInviteVideoChat(110, MessageDirection.DirectionReceive),
	SentInviteVideoChat(111, MessageDirection.DirectionSend),

	ReceivedDemandGift(501, MessageDirection.DirectionReceive),
	SendDemandGift(502, MessageDirection.DirectionSend),

	SystemInfo(103, MessageDirection.DirectionNone),

	Divider(201, MessageDirection.DirectionNone),

	Load(301, MessageDirection.DirectionNone),

	ManagerMsg(401, MessageDirection.DirectionNone),

	LorvaVanRelation(601, MessageDirection.DirectionNone),
	LorvaVanRelationEX(602, MessageDirection.DirectionNone),

	/**
	 * These three kinds are marked as received only and have no sent counterpart.
	 */
	StoryQuestion(801,MessageDirection.DirectionReceive),
	StoryCall(802,MessageDirection.DirectionReceive),
	WebJumpMsg(803,MessageDirection.DirectionReceive);

	/**
	 * These ints repeat enum codes as compile-time constants, so they can serve as switch case
	 * labels; only some kinds have one, and there is none for friendship 101/102 or system info
	 * 103.
	 */
	public static final int RECEIVER_TEXT = 11;
	public static final int RECEIVER_VOICE = 21;
	public static final int RECEIVER_VIDEO_CALL = 31;

	public static final int RECEIVER_VIDEO = 51;
	public static final int RECEIVER_PICTURE = 41;
	public static final int RECEIVER_STICKER = 61;
	public static final int RECEIVER_GIFT = 71;
	public static final int RECEIVER_INVITE_VIDEO_CHAT = 110;
	public static final int RECEIVER_DEMAND_GIFT = 501;

	public static final int SEND_TEXT = 12;
	public static final int SEND_VOICE = 22;
	public static final int SEND_VIDEO_CALL = 32;

	public static final int SEND_GIFT = 72;
	public static final int SEND_VIDEO = 52;
	public static final int SEND_PICTURE = 42;
	public static final int SEND_STICKER = 62;
	public static final int SEND_INVITE_VIDEO_CHAT = 111;
	public static final int SEND_DEMAND_GIFT = 502;

	public static final int MESSAGE_DIVIDE = 201;
	public static final int MESSAGE_LOAD = 301;
	public static final int MESSAGE_MANAGE = 401;
	public static final int MATCH_U_RELATION = 601;

	public static final int MATCH_U_RELATION_EX = 602;

	public static final int STORY_QUESTION = 801;
	public static final int STORY_CALL = 802;

	public static final int	RECEIVER_WEB_JUMP_MESSAGE= 803;

	private int index;
	private MessageDirection messageDirection;

	MessageType(int index, MessageDirection messageDirection) {
		this.index = index;
		this.messageDirection = messageDirection;
	}

	/**
	 * Returns the numeric code, such as 42 for SentPicture. Codes are not ordinal positions, so
	 * ordinal() cannot stand in for this value.
	 */
	public final int getIndex() {
		return this.index;
	}
}
