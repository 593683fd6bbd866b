/*
 * Contract for a chat screen host: reports its chat type and receives unread-count changes.
 */
package app.chat.group;

public interface ChatViewHost {
  int getChatType();
  void onUnreadChanged(int count);
}
