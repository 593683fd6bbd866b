/*
 * Single callback that receives the new total whenever a count changes.
 */
package meeting.barrage;

public interface BarrageCountListener {
    void onCountChanged(int total);
}
