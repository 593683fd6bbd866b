// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not
// available to this build) generates for layout collection_item_voice: each property finds the
// view of that id under the receiver.
package kotlinx.android.synthetic.main.collection_item_voice.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanvilio.ylim.R

val View.ivStatus: ImageView get() = findViewById(R.id.ivStatus)!!
val View.layoutVoice: LinearLayout get() = findViewById(R.id.layoutVoice)!!
val View.tvDuration: TextView get() = findViewById(R.id.tvDuration)!!
val View.tvName: TextView get() = findViewById(R.id.tvName)!!
val View.tvTime: TextView get() = findViewById(R.id.tvTime)!!
val View.tvVolume: TextView get() = findViewById(R.id.tvVolume)!!
