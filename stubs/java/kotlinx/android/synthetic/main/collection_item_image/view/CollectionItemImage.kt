// Stand-in for the view accessors that the Kotlin Android Extensions compiler plugin (not
// available to this build) generates for layout collection_item_image: each property finds the
// view of that id under the receiver.
package kotlinx.android.synthetic.main.collection_item_image.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lanvilio.ylim.R

val View.ivImage: ImageView get() = findViewById(R.id.ivImage)!!
val View.ivDownloadFlag: ImageView get() = findViewById(R.id.ivDownloadFlag)!!
val View.layoutDownload: LinearLayout get() = findViewById(R.id.layoutDownload)!!
val View.layoutProgress: FrameLayout get() = findViewById(R.id.layoutProgress)!!
val View.progressBar: ProgressBar get() = findViewById(R.id.progressBar)!!
val View.tvFileSize: TextView get() = findViewById(R.id.tvFileSize)!!
val View.tvGif: TextView get() = findViewById(R.id.tvGif)!!
val View.tvName: TextView get() = findViewById(R.id.tvName)!!
val View.tvTime: TextView get() = findViewById(R.id.tvTime)!!
