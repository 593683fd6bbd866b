/*
 * Identifies a stream by type, user and talk id, with defaults of -1, -100 and 0; equality and
 * hashing both use all three fields.
 */
package app.annotation.model

class StreamInfo {

	var streamType = -1
	var userId = -100
	var talkId = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as StreamInfo
		return ((streamType == other.streamType) &&
				(userId == other.userId) &&
				(talkId == other.talkId))
	}

	override fun hashCode(): Int {
		var result = streamType
		result = 31 * result + userId
		result = 31 * result + talkId
		return result
	}

	override fun toString() =
		"StreamInfoEntity(streamType=$streamType, streamId=$userId, talkId=$talkId)"

}
