/*
 * Shows a debug screen for the ad configuration. When AdConfigManager reports it is initialized,
 * onCreate fills a summary of app ids and keys, turns the slot config list into SlotData objects
 * with one AdIntegration per ad map, and sorts them by slot type into five lists; otherwise only
 * the empty view is shown. Each sorted list backs one list view through createAdapter, and its
 * size is written into a matching type label. loadSlots must run before the adapters and labels
 * are built, since both read the five lists. refreshViews repeats the onCreate path, and
 * updateViews repeats it without the initialization check or visibility changes.
 */
package com.ralsavex.sdk.debug.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralsavex.sdk.ad.utils.AdConfigManager;
import com.ralsavex.sdk.core.utils.CoreUtils;
import com.ralsavex.sdk.core.utils.IdentifierGetter;
import com.ralsavex.sdk.core.utils.LogUtils;
import com.ralsavex.sdk.debug.widget.ScrollFitListView;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * APADDebugActivity - 广告调试信息展示Activity
 */
public class APADDebugActivity extends Activity {

	/**
	 * Log tag for the info and error lines written by loadSlots.
	 */
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String KEY_SLOT_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
	private static final String KEY_SLOT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	/**
	 * 广告平台集成信息
	 */
	public static class AdIntegration  implements Serializable {
		/**
		 * The fields are package-private because buildDescription and SlotAdapter read them
		 * directly rather than through the private getters.
		 */
		String adName;
		String adType;
		String network;
		String adUnitId;
		private String extra;
		int priority;
		private String label;

		private String getAdUnitId() {
			return adUnitId;
		}

		private String getAdName() {
			return adName;
		}

		private String getExtra() {
			return extra;
		}

		private int getPriority() {
			return priority;
		}

		private String getNetwork() {
			return network;
		}

		private String getAdType() {
			return adType;
		}

		private String getLabel() {
			return label;
		}

		/**
		 * The fields are filled from one ad map of a slot config entry through an external call;
		 * loadSlots passes each element of a slot's ad list here.
		 */
		public AdIntegration(Map<String, Object> map) {
			JniLib1747035603.cV(this, map, 3778);
		}
	}

	/**
	 * 广告位数据
	 */
	public static class SlotData implements Serializable {
		/**
		 * Set by loadSlots to a new list, even when the slot has no ads, before the slot is added
		 * to any display list; buildDescription and SlotAdapter iterate it without a null check.
		 */
		List<AdIntegration> integrations;
		String slotType;
		String slotName;

		private List<AdIntegration> getIntegrations() {
			return integrations;
		}

		private void setIntegrations(List<AdIntegration> integrations) {
			this.integrations = integrations;
		}

		private String getSlotType() {
			return slotType;
		}

		private void setSlotType(String slotType) {
			this.slotType = slotType;
		}

		private String getSlotName() {
			return slotName;
		}

		private void setSlotName(String slotName) {
			this.slotName = slotName;
		}

		/**
		 * Builds the same per-ad text block that SlotAdapter writes into a row's summary view, one
		 * block per integration in list order.
		 */
		private String buildDescription() {
			StringBuilder sb = new StringBuilder();
			for (AdIntegration ad : integrations) {
				sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
						.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ad.adName, ad.adType))
						.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.adUnitId).append("\n")
						.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.network).append("\n")
						.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(ad.priority).append("\n");
			}
			// Every block ends with a newline after the priority, so with two integrations this
			// drops only the final newline, leaving the blocks separated by one newline; an empty
			// integration list yields an empty string.
			if (sb.toString().length() > 0) sb.deleteCharAt(sb.length() - 1);
			return sb.toString();
		}

		public SlotData() {
			JniLib1747035603.cV(this, 3779);
		}
	}
	
	/**
	 * Inner, not static, so it needs an enclosing activity; SlotAdapter creates it with
	 * activity.new ViewHolder(view).
	 */
	final class ViewHolder {
		TextView titleView;
		TextView summaryView;
		Button actionButton;
		/**
		 * The title, summary and button views are the ones SlotAdapter fills for each row.
		 */
		APADDebugActivity activity;

        public ViewHolder(View convertView) {
			JniLib1747035603.cV(this, APADDebugActivity.this, convertView, 3780);
		}
	}
	
	/**
	 * Package-private and set in onCreate, because SlotAdapter inflates its rows with it; adapters
	 * created before onCreate sets it would have nothing to inflate with.
	 */
	LayoutInflater inflater;
	private TextView headerText;
	private TextView subHeaderText;
	private TextView  footerText;
	private TextView  summaryText;
	private ScrollFitListView firstList;
	private TextView firstHeader;
	private ScrollFitListView secondList;
	private TextView secondHeader;
	private ScrollFitListView thirdList;
	private TextView thirdHeader;
	private ScrollFitListView fourthList;
	private TextView fourthHeader;
	private ScrollFitListView fifthList;
	private TextView firstAdType;
	private TextView secondAdType;
	private TextView thirdAdType;
	private TextView fourthAdType;
	private TextView fifthAdType;
	private View contentView;
	private View emptyView;
	
	/**
	 * Filled by loadSlots according to slot type, one list per list view; the adapters and the
	 * count labels both read these same instances.
	 */
	private List<SlotData> firstSlots = new ArrayList<SlotData>();
	private List<SlotData> secondSlots = new ArrayList<SlotData>();
	private List<SlotData> thirdSlots = new ArrayList<SlotData>();
	private List<SlotData> fourthSlots = new ArrayList<SlotData>();
	private List<SlotData> fifthSlots = new ArrayList<SlotData>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		CoreUtils.setFullScreenUseStatus(this);
		super.onCreate(savedInstanceState);

		// The layout and every view id below are resolved through IdentifierGetter from a string
		// name, so each name must match a resource for the lookup to give a usable view.
		setContentView(IdentifierGetter.getLayoutIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		inflater = getLayoutInflater();

		summaryText = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		firstAdType = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		secondAdType = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		thirdAdType = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		fourthAdType = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		firstList = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		secondList = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		thirdList = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		fifthList = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		fifthAdType = (TextView)findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		contentView = findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		emptyView = findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		fourthHeader = (TextView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		fourthList = (ScrollFitListView) findViewById(IdentifierGetter.getIDIdentifier(this, StringDecoder.decode(new byte[]{}, new byte[]{})));
		
		
		// Without initialized config there is nothing to list, so only the empty view is shown and
		// no adapters are set.
		if(AdConfigManager.getInstance().isInitialized()){
			emptyView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
			summaryText.setText(buildSummary());
			
			// 加载广告位信息
			loadSlots();

			// Each list view gets a fresh adapter over its own slot list, so the adapters see
			// whatever loadSlots has just added.
			firstList.setAdapter(createAdapter(firstSlots));
			secondList.setAdapter(createAdapter(secondSlots));
			thirdList.setAdapter(createAdapter(thirdSlots));
			fourthList.setAdapter(createAdapter(fourthSlots));
			fifthList.setAdapter(createAdapter(fifthSlots));
			// The label's current text serves as the format template and is filled with the slot
			// count as a string, so a template holding one %s and a list of three slots shows the
			// template with 3 in its place.
			firstAdType.setText(String.format(firstAdType.getText().toString(), firstSlots.size()+""));
			secondAdType.setText(String.format(secondAdType.getText().toString(), secondSlots.size()+""));
			thirdAdType.setText(String.format(thirdAdType.getText().toString(), thirdSlots.size()+""));
			fourthAdType.setText(String.format(fourthAdType.getText().toString(), fourthSlots.size()+""));
			fifthAdType.setText(String.format(fifthAdType.getText().toString(), fifthSlots.size()+""));
		}else{
			// The content view is hidden so that none of the unbound list views are visible.
			emptyView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the slot config list and appends each entry as a SlotData to one of the five lists
	 * chosen by its type; a null config list leaves all five lists as they were.
	 */
	private void loadSlots() {
		List slotList = AdConfigManager.getSlotConfigList();
		if (slotList == null) return;

		LogUtils.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + slotList);
		try {
			// The raw list is cast to a list of maps; an element of another type throws a
			// ClassCastException, which the catch below logs.
			for (Map map : (List<Map>) slotList) {
				SlotData slotData = new SlotData();
				slotData.slotName = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				slotData.slotType = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

				List<AdIntegration> integrations = new ArrayList<AdIntegration>();
				// A slot whose ad list is missing is skipped here and added to no display list.
				List<Map> ads = (List<Map>) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (ads == null) continue;
				for (Map adMap : ads) {
					integrations.add(new AdIntegration(adMap));
				}

				slotData.setIntegrations(integrations);
				// The type must equal one of five decoded names; a type matching none of them is
				// dropped, and a null type throws, which ends the loop.
				String slotType = slotData.slotType;
				// sort each slot into one of the five lists by its type
				if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					firstSlots.add(slotData);
				} else if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					secondSlots.add(slotData);
				} else if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					thirdSlots.add(slotData);
				} else if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					fourthSlots.add(slotData);
				} else if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					fifthSlots.add(slotData);
				}
			}
		} catch (Exception ex) {
			// Any exception ends processing of the remaining slots, but slots already sorted stay
			// in their lists.
			LogUtils.e(TAG, "", ex);
		}
	}

	/**
	 * Repeats the onCreate branch on the initialization state, so it can be called at any later
	 * point to rebuild the summary, lists and labels.
	 */
	private void refreshViews(){
		if(AdConfigManager.getInstance().isInitialized()){
			emptyView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
			summaryText.setText(buildSummary());
			
			// 加载广告位信息
					loadSlots();

					firstList.setAdapter(createAdapter(firstSlots));
					secondList.setAdapter(createAdapter(secondSlots));
					thirdList.setAdapter(createAdapter(thirdSlots));
					fourthList.setAdapter(createAdapter(fourthSlots));
					fifthList.setAdapter(createAdapter(fifthSlots));
					firstAdType.setText(String.format(firstAdType.getText().toString(), firstSlots.size()+""));
					secondAdType.setText(String.format(secondAdType.getText().toString(), secondSlots.size()+""));
					thirdAdType.setText(String.format(thirdAdType.getText().toString(), thirdSlots.size()+""));
					fourthAdType.setText(String.format(fourthAdType.getText().toString(), fourthSlots.size()+""));
					fifthAdType.setText(String.format(fifthAdType.getText().toString(), fifthSlots.size()+""));
		}else{
			emptyView.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		}				
	}
	
	/**
	 * Builds one line per app config group, formatting its app id and then its app key with
	 * decoded templates; a null group list gives an empty string.
	 */
	private static String buildSummary() {
		StringBuilder sb = new StringBuilder();
		List<Map<String, Object>> groups = AdConfigManager.getAppConfigList();
		AdConfigManager.getSlotConfigList();
		if (groups != null && groups.size() >= 0) {
			Iterator<Map<String, Object>> it = groups.iterator();
			while (it.hasNext()) {
				Map<String, Object> group = it.next();
				String appId = (String)group.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				String appKey = (String)group.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
				
				// Each value is read as a String, so a non-String value under that key throws a
				// ClassCastException that is not caught here.
				String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
				sb.append(text);
				
				text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
				sb.append(text);
				
				// The trailing newline is kept, so the returned text ends with a newline whenever
				// there is at least one group.
				sb.append("\n");
			}
			
			return sb.toString();
		} else {
			return "";
		}
	}
	
	/**
	 * Same rebuild as refreshViews but without the initialization check or any change to view
	 * visibility.
	 */
	private void updateViews() {	
		summaryText.setText(buildSummary());
		loadSlots();

		firstList.setAdapter(createAdapter(firstSlots));
		secondList.setAdapter(createAdapter(secondSlots));
		thirdList.setAdapter(createAdapter(thirdSlots));
		fourthList.setAdapter(createAdapter(fourthSlots));
		fifthList.setAdapter(createAdapter(fifthSlots));
		
		firstAdType.setText(String.format(firstAdType.getText().toString(), firstSlots.size()+""));
		secondAdType.setText(String.format(secondAdType.getText().toString(), secondSlots.size()+""));
		thirdAdType.setText(String.format(thirdAdType.getText().toString(), thirdSlots.size()+""));
		fourthAdType.setText(String.format(fourthAdType.getText().toString(), fourthSlots.size()+""));
		fifthAdType.setText(String.format(fifthAdType.getText().toString(), fifthSlots.size()+""));
	}

	/**
	 * The result of the external call is cast to BaseAdapter, so anything else throws a
	 * ClassCastException.
	 */
	private BaseAdapter createAdapter(List<SlotData> slots) {
		return (BaseAdapter) JniLib1747035603.cL(this, slots, 3781);
	}
	
	private void setupListeners() {
		JniLib1747035603.cV(this, 3782);
	}

	private void startRefresh() {
		JniLib1747035603.cV(this, 3783);
	}
}
