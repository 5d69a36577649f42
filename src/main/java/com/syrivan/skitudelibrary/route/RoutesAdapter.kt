/*
 * Binds a list of ItemRoute entries to cards inflated from card_routes in a RecyclerView. Each
 * bind fills the holder's views with the route's shortened name, length, time, type label, icon
 * and difficulty label. It builds the icon and type-label resource names from the route's type.
 * The holder finds its views once per inflated card, and onBindViewHolder rewrites them for
 * whatever position the card is recycled into, so each view must be set again on every bind.
 */
package com.syrivan.skitudelibrary.route

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.R

class RoutesAdapter(
    var activity: AppCompatActivity,
    var routeList: List<ItemRoute>
) : RecyclerView.Adapter<RoutesAdapter.RoutesViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the card itself; passing parent still
     * applies its layout params to the inflated card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutesViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.card_routes, parent, false)
        return RoutesViewHolder(v)
    }

    override fun onBindViewHolder(holder: RoutesViewHolder, position: Int) {
        val fontBold = Typeface.createFromAsset(
            activity.assets,
            "fonts/Ubuntu-Medium.ttf"
        )
        val fontLight = Typeface.createFromAsset(
            activity.assets,
            "fonts/Ubuntu-Regular.ttf"
        )

        //RouteDesc
        var routeDesc = routeList[position].name

        // TextUtils.isEmpty counts null as empty, so the !! only runs on a non-null name. A name
        // over 65 characters keeps its first 64 and gets "..", so a 70-character name shows as 66
        // characters; a name of exactly 65 is shown unchanged.
        if (!TextUtils.isEmpty(routeDesc) && routeDesc!!.length > 65) {
            routeDesc = routeDesc.substring(0, 64)
            routeDesc += ".."
        }

        holder.roteDesc.text = routeDesc
        holder.roteDesc.typeface = fontBold

        //Distance
        holder.distance.text = routeList[position].length
        holder.distance.typeface = fontLight

        //Time
        holder.time.text = routeList[position].tempsEnHores
        holder.time.typeface = fontLight

        //Difficulty
        holder.dificulty.typeface = fontLight

        holder.type.typeface = fontLight

        val packageName = activity.packageName

        holder.routeImage.setColorFilter(Color.parseColor("#1c1c1c"))
        val difficulty = routeList[position].difficulty
        try {
            // The route type gives the resource names: type "bike" looks up drawable icon_bike and
            // string TRACK_TYPE_BIKE, the same names RoutesFilter builds for its switches.
            val id = activity.resources.getIdentifier(
                "icon_" + routeList[position].type, "drawable",
                activity.packageName
            )
            holder.routeImage.setImageResource(id)

            holder.type.text = activity.getString(
                activity.resources.getIdentifier(
                    "TRACK_TYPE_" + routeList[position].type!!.uppercase(), "string",
                    packageName
                )
            )

        } catch (e: Resources.NotFoundException) {
            // If the string lookup throws, the icon set just above stays, and the type label keeps
            // whatever text the recycled card already had.
            e.printStackTrace()
        }

        // Three source values share the medium label, and any value not listed, such as
        // "very-hard", gets the very-high label; a null difficulty gets the same undefined label
        // as "undefinedDifficulty".
        if (difficulty != null) {
            when (difficulty) {
                "low" -> {
                    holder.dificulty.text = activity.getString(R.string.LAB_DIFFICULTY_BAIXA)
                }
                "medium" , "medium-hard" , "low-medium" -> {
                    holder.dificulty.text = activity.getString(R.string.LAB_DIFFICULTY_MITJANA)
                }
                "hard" -> {
                    holder.dificulty.text = activity.getString(R.string.LAB_DIFFICULTY_ALTA)
                }
                "undefinedDifficulty" -> {
                    holder.dificulty.text = activity.getString(R.string.LAB_UNDEFINED)
                }
                else -> {
                    holder.dificulty.text = activity.getString(R.string.LAB_DIFFICULTY_MOLT_ALTA)
                }
            }
        } else {
            holder.dificulty.text = activity.getString(R.string.LAB_UNDEFINED)
        }
    }

    override fun getItemCount(): Int {
        return routeList.size
    }

    inner class RoutesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var roteDesc: TextView = itemView.findViewById(R.id.challengeTextView)
        var dificulty: TextView = itemView.findViewById(R.id.textViewDificulty)
        var distance: TextView = itemView.findViewById(R.id.textViewDistance)
        var time: TextView = itemView.findViewById(R.id.textViewTime)
        var type: TextView = itemView.findViewById(R.id.typeRouteTextView)
        var routeImage: ImageView = itemView.findViewById(R.id.challengeImageView)
        var iconDifficulty: ImageView = itemView.findViewById(R.id.imageViewDifficulty)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
        }
    }

}
