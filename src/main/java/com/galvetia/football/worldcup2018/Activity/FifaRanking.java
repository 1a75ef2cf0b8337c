/*
 * Displays a fixed ranking of 100 national teams as a vertical scrolling list, under a custom
 * action bar whose back button closes the screen. onCreate loads a banner ad, which
 * AdLoadedListener reveals once it arrives, and builds the list through initList. It then sets the
 * bar title and requests a full-screen ad. Each string in countryRanking already carries its rank
 * prefix, so the adapter gets finished display text rather than separate rank numbers.
 */
package com.galvetia.football.worldcup2018.Activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galvetia.football.worldcup2018.Adapter.FifaRankingAdapter;
import com.galvetia.football.worldcup2018.Helper.RecyclerItemClickListener;
import com.galvetia.football.worldcup2018.R;

import java.util.Arrays;

public class FifaRanking extends AppCompatActivity {
    AdRequest adRequestInterstitial;
    FifaRankingAdapter fifaRankingAdapter;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    RecyclerView.LayoutManager recyclerLayoutManager;
    RecyclerView recyclerView;
    /**
     * Index 0 holds rank 1 and index 99 holds rank 100. The rank is part of the text, so
     * reordering the array changes the display order but not the printed numbers: moving "2.
     * Brazil " to the top still shows it labelled 2.
     */
    String[] countryRanking = {"1. Germany", "2. Brazil ", "3. Portugal ", "4. Argentina", "5. Belgium ", "6. Poland ", "7. Spain ", "8. Switzerland", "9. France", "10. Chile", "11. Peru", "12. Denmark", "13. Colombia", "14. Italy", "15. Croatia", "16. England ", "17. Mexico ", "18. Iceland ", "19. Sweden ", "20. Wales ", "21. Netherlands", "22. Uruguay", "23. Tunisia", "24. Northern Ireland", "25. USA ", "26. Costa Rica", "27. Senegal", "28. Austria", "29. Slovakia", "30. Paraguay", "31. Republic of Ireland", "32. Scotland", "33. IR Iran", "34. Serbia ", "35. Ukraine ", "36. Romania", "37. Australia ", "38. Turkey ", "39. Congo DR ", "40. Bulgaria", "41. Bosnia and Herzegovina ", "42. Morocco ", "43. Czech Republic", "44. Egypt", "45. Greece", "46. Montenegro", "47. Bolivia ", "48. Venezuela", "49. Jamaica ", "50. Hungary ", "51. Cameroon ", "52. Nigeria", "53. Panama ", "54. Ghana", "55. Japan ", "56. Burkina Faso", "57. Norway ", "58. Albania ", "59. Korea Republic ", "60. Algeria", "61. Cape Verde Islands", "62. Slovenia ", "63. Russia", "64. Honduras", "65. Ecuador", "66. China PR ", "67. Mali ", "68. Finland", "69. Saudi Arabia", "70. Guinea ", "71. Côte d'Ivoire", "72. Uzbekistan", "73. Palestine ", "74. Syria", "75. FYR Macedonia", "76. South Africa", " 77. Zambia ", "78. Uganda ", "79. Trinidad and Tobago ", "80. United Arab Emirates", "81. Benin ", "82. Curaçao ", "83. Luxembourg ", "84. Iraq ", "85. Haiti ", "86. Estnia ", "87. El Salvador", "88. Lebanon ", "89. Congo ", "90. Canada", "91. Armenia", "92. Cyprus", "93. Belarus ", "94. Israel", "95. Gabon", "96. Guinea-Bissau ", "97. Faroe Islands ", "98. Sierra Leone ", "99. India", "100. Libya "};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifa_ranking);
        this.mAdView = findViewById(R.id.adView);
        this.mAdView.loadAd(new AdRequest.Builder().build());
        this.recyclerView = findViewById(R.id.fifaRanKingList);
        // LinearLayoutManager built with only a context defaults to vertical orientation, giving
        // one row per team.
        this.recyclerLayoutManager = new LinearLayoutManager(this);
        // Must run after recyclerView and recyclerLayoutManager are assigned above, because
        // initList reads both and would hit null otherwise.
        initList();
        changeTitleOfActionBar("FIFA World Ranking");
        this.mAdView.setAdListener(new AdLoadedListener());
        this.mInterstitialAd = new InterstitialAd(this);
        // The full-screen unit id comes from string resources, so it can change without touching
        // code.
        this.mInterstitialAd.setAdUnitId(getResources().getString(R.string.fullscreen_ad_id));
        this.adRequestInterstitial = new AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(this.adRequestInterstitial);
    }

    // Shows the banner only once an ad has been loaded
    class AdLoadedListener extends AdListener {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            FifaRanking.this.mAdView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires the list: the layout manager first, then the adapter, then the row touch handling.
     */
    private void initList() {
        this.recyclerView.setLayoutManager(this.recyclerLayoutManager);
        // Arrays.asList returns a fixed-size list backed by countryRanking, so the adapter cannot
        // add or remove rows, and such a call throws UnsupportedOperationException.
        this.fifaRankingAdapter = new FifaRankingAdapter(Arrays.asList(this.countryRanking), this);
        this.recyclerView.setAdapter(this.fifaRankingAdapter);
        // Row touches go to a RecyclerItemClickListener, built from this activity, the list and a
        // RankingTouchListener callback.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this.recyclerView, new RankingTouchListener()));
    }

    class RankingTouchListener implements RecyclerItemClickListener.RecyclerTouchListener {
        @Override
        public void onClickItem(View v, int position) {
        }

        @Override
        public void onLongClickItem(View v, int position) {
        }
    }

    /**
     * Replaces the default action bar title with the custom_actionbar layout. getSupportActionBar
     * returns null when the theme has no action bar, so this needs a theme that supplies one.
     */
    private void changeTitleOfActionBar(String title) {
        ActionBar mActionBar = getSupportActionBar();
        // Inflated with a null parent, so the root's XML layout params are not applied; the params
        // built below are passed explicitly to setCustomView instead.
        View customView = getLayoutInflater().inflate(R.layout.custom_actionbar, null);
        // The title fills the bar and is centred across all of it.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ((TextView) customView.findViewById(R.id.actionbar_title)).setText(title);
        customView.findViewById(R.id.back_button).setOnClickListener(new BackClickListener());
        mActionBar.setCustomView(customView, layoutParams);
        mActionBar.setDisplayShowCustomEnabled(true);
        // Hides the built-in title so it does not draw alongside the custom title view.
        mActionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * finish() removes this activity, returning the user to the screen that started it.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            FifaRanking.this.finish();
        }
    }
}
