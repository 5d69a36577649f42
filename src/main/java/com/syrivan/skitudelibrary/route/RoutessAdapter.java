/*
 * Binds a list of ItemRoute to route cards in a RecyclerView. Each card shows the truncated name,
 * length, time in hours, a type icon and a type label found by resource name, and a difficulty
 * label mapped from the route's difficulty string. Tapping a card reads the item at the tapped
 * position and opens RouteDetail with its id, name, difficulty, length, time, type and page id.
 */
package com.syrivan.skitudelibrary.route;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;

import java.util.List;

public class RoutessAdapter extends RecyclerView.Adapter<RoutessAdapter.RoutesViewHolder> {
    /**
     * Kept by reference; getItemCount and every bind read it directly, so the adapter shows what
     * the list holds at that moment.
     */
    List<ItemRoute> routeList;
    AppCompatActivity activity;
    Resources res;

    public RoutessAdapter(AppCompatActivity activity, List<ItemRoute> routeList){
        this.routeList=routeList;
        this.activity=activity;
        res = activity.getResources();
    }

    @Override
    public RoutesViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_routes, parent, false);
        RoutesViewHolder rcv = new RoutesViewHolder(v);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RoutesViewHolder holder, int position) {
        // Both fonts are created from assets again on every bind.
        Typeface tf1 = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Medium.ttf");
        Typeface tf2 = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        //Truncate long names
        String str = routeList.get(position).getName();
        String capStr;
        // Names over 65 characters keep their first 64 and gain "..", so a 70-character name
        // becomes 66; a name of exactly 65 characters is kept whole.
        if(str.length() > 65){
            capStr = str.substring(0, str.substring(0,64).length()) + "..";
        }else{
            capStr = str;
        }
        holder.roteDesc.setText(capStr);
        holder.roteDesc.setTypeface(tf1);
        holder.distance.setText(routeList.get(position).getLength());
        holder.distance.setTypeface(tf2);
        holder.time.setText(routeList.get(position).getTempsEnHores());
        holder.time.setTypeface(tf2);
        holder.dificulty.setTypeface(tf2);
        holder.type.setTypeface(tf2);
        String packageName = activity.getPackageName();
        holder.routeImage.setColorFilter(AppColors.getInstance(activity).getAccent_color());

        String difficultyLevel = routeList.get(position).getDifficulty();

        // getIdentifier returns 0 for a missing resource, and getString(0) then throws
        // Resources.NotFoundException; it is caught so binding goes on, and the type label keeps
        // whatever text the recycled view already held.
        try {
            // String TRACK_TYPE_ ...
            int resIdUrl =activity.getResources().getIdentifier("icon_" + routeList.get(position).getType(), "drawable", activity.getPackageName());
            holder.routeImage.setImageResource(resIdUrl);

            // A type "bike" would be looked up as the string TRACK_TYPE_BIKE.
            int idPrefixResource = activity.getResources().getIdentifier("TRACK_TYPE_" + routeList.get(position).getType().toUpperCase(), "string", packageName);
            holder.type.setText(activity.getString(idPrefixResource));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        //Difficulty
        if(difficultyLevel != null) {
            // Four of the listed strings map to the three labels low, medium and hard,
            // "undefinedDifficulty" maps to the undefined label, and any other non-null value
            // falls to the very-high label.
            switch (difficultyLevel) {
                case "low":
                    holder.dificulty.setText(res.getString(R.string.LAB_DIFFICULTY_BAIXA));
                    break;
                case "low-medium":
                case "medium":
                case "medium-hard":
                    holder.dificulty.setText(res.getString(R.string.LAB_DIFFICULTY_MITJANA));
                    break;
                case "hard":
                    holder.dificulty.setText(res.getString(R.string.LAB_DIFFICULTY_ALTA));
                    break;
                case "undefinedDifficulty":
                    holder.dificulty.setText(res.getString(R.string.LAB_UNDEFINED));
                    break;
                default:
                    holder.dificulty.setText(res.getString(R.string.LAB_DIFFICULTY_MOLT_ALTA));
                    break;
            }
        } else {
            // A null difficulty gets the same label as "undefinedDifficulty".
            holder.dificulty.setText(res.getString(R.string.LAB_UNDEFINED));
        }
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    public class RoutesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView roteDesc;
        TextView distance;
        TextView time;
        TextView dificulty;
        TextView type;
        ImageView routeImage;
        ImageView iconDifficulty;

        public RoutesViewHolder(View itemView) {
            super(itemView);
            roteDesc = (TextView)itemView.findViewById(R.id.challengeTextView);
            type = (TextView)itemView.findViewById(R.id.typeRouteTextView);
            dificulty = (TextView)itemView.findViewById(R.id.textViewDificulty);
            distance = (TextView)itemView.findViewById(R.id.textViewDistance);
            time = (TextView)itemView.findViewById(R.id.textViewTime);
            routeImage = (ImageView)itemView.findViewById(R.id.challengeImageView);
            iconDifficulty = (ImageView)itemView.findViewById(R.id.imageViewDifficulty);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is taken at tap time, and the lookups below need the item to still be
            // bound to this adapter.
            int position = getBindingAdapterPosition();
            Bundle bundle = new Bundle();
            // The route id string must parse as a long, or parseLong throws NumberFormatException
            // before anything opens.
            bundle.putLong("IDROUTE", Long.parseLong(routeList.get(position).getId()));
            bundle.putString("TYPEWAY", "way");
            bundle.putString("NAMEWAY", routeList.get(position).getName());
            bundle.putString("ref", routeList.get(position).getRef());
            bundle.putString("name", routeList.get(position).getName());
            bundle.putString("difficulty", routeList.get(position).getDifficulty());
            bundle.putString("length", routeList.get(position).getLength());
            bundle.putString("time", routeList.get(position).getTempsEnHores());
            bundle.putString("type", routeList.get(position).getType());
            bundle.putString("pageId", routeList.get(position).getPageId());
            bundle.putBoolean("vistaWays", true);
            bundle.putBoolean("vistaTrack", false);
            // RouteDetail.open below takes the route values from this bundle.
            bundle.putInt("position", 2);

            // RouteDetail is an activity: it is started with the route's values from the bundle.
            RouteDetail.Companion.open(activity, bundle.getLong("IDROUTE"), bundle.getString("name"), bundle.getString("difficulty"),
                    bundle.getString("length"), bundle.getString("time"), bundle.getString("type"), bundle.getString("pageId"));
        }
    }
}
