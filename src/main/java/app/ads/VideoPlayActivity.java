/*
 * Shows a swipeable pager of video entries built from parallel string arrays passed as intent
 * extras, one page per entry of imageUrls, and opens it on the page whose key equals the incoming
 * position extra. The options menu steps back and forward, shares the current title and link, and
 * toggles the current key through a helper created by reflection. The list that helper returns for
 * a key decides the icon on the menu item at index 2, both when the menu is built and after each
 * page change. Flurry events and MobileCore or AdController ads are gated on API level. Literal
 * texts are rebuilt at run time from byte tables, and chains of error-level log calls with random
 * depth run in onCreate, onCreateOptionsMenu and onOptionsItemSelected.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.flurry.android.FlurryAgent;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.OnReadyListener;
import com.lopezaguelaru.FreeMobileCallsTutoriala220banner.R;

import java.util.List;

import android.support.v4.view.PagerAdapter;

public class VideoPlayActivity extends SherlockActivity 
{
	ViewPager pager;

	/**
	 * Holds the int extra during onCreate. Swipes do not update it; each menu handler reloads it
	 * from pager.getCurrentItem() and then uses it as a scratch index.
	 */
	private int currentPosition;

	/**
	 * Created reflectively from the application context. instantiateItem passes it each page's
	 * assembled thumbnail URL and ImageView.
	 */
	public Object imageLoader;

	/**
	 * Copied from the static MainActivity.instance in onCreate. A thumbnail click reads its
	 * adController field, so that static must be set before this activity starts.
	 */
	public MainActivity app;
	
	/**
	 * Holds this activity so the page-change listener can pass it as a Context to the icon helper.
	 */
	VideoPlayActivity contextRef;
	/**
	 * Built reflectively with this activity as its Context. Every key lookup, insert and delete in
	 * the page listener and the menu handlers goes through this one instance.
	 */
	public SQLiteOpenHelper favoritesDb;
	
	private String imageUrl,shareTitle,shareUrl,
			date,duration,description;
	
	/**
	 * Element i of each array describes page i. getCount uses imageUrls.length, so every other
	 * array indexed by page must be at least that long.
	 */
	private String [] categories,thumbnails,links;
	String [] titles,descriptions,durations,dates;
	public VideoPlayActivity activityRef;
	
	/**
	 * currentKey is rewritten on each page change and favorite toggle. currentImageUrl is set when
	 * a thumbnail is clicked.
	 */
	String currentKey,currentImageUrl;
	String [] keys,imageUrls;
	/**
	 * Stays null until onCreateOptionsMenu runs. onPageSelected and the favorite handler call
	 * getItem(2) on it, so they rely on the star being the third item of R.menu.video_menu.
	 */
	private Menu optionsMenu;
	/**
	 * Upper clamp for the next button. For example, five image URLs give 4.
	 */
	private int lastIndex;

	/**
	 * ORed into many decoder offsets. Because it is static and not final, a change shifts every
	 * such offset; for example, keyBase | 0xac is 0xbc, or 188.
	 */
	private static int keyBase = 16;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The whole body is wrapped so that any Throwable, including checked ones from reflection,
		// leaves unchanged through rethrow, which onCreate could not declare.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.videoplay);
			
			//  Random-depth logging chain
			int depth = (int) (Math.random() * 10.0);
			if (depth > 0)
			{
				int depth1 = depth - 1;
				if (depth1 > 0)
				{
					int depth2 = depth1 - 1;
					if (depth2 > 0)
					{
						int depth3 = depth2 - 1;
						if (depth3 > 0)
						{
							int depth4 = depth3 - 1;
							if (depth4 > 0)
							{
								int depth5 = depth4 - 1;
								if (depth5 > 0)
								{
									int depth6 = depth5 - 1;
									if (depth6 > 0)
									{
										int depth7 = depth6 - 1;
										if (depth7 > 0)
										{
											int depth8 = depth7 - 1;
											if (depth8 > 0)
												logFourth(depth8 - 1);
											Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0xac), String.valueOf(depth8));
										}
										Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0xe9), String.valueOf(depth7));
									}
									Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x85), String.valueOf(depth6));
								}
								Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x12c), String.valueOf(depth5));
							}
							Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x141), String.valueOf(depth4));
						}
						Log.e(decodeString(encodedStrings[13], encodedStrings[105], 137), String.valueOf(depth3));
					}
					Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x109), String.valueOf(depth2));
				}
				Log.e(decodeString(encodedStrings[13], encodedStrings[105], 78), String.valueOf(depth1));
			}
			Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x129), String.valueOf(depth));
			
			// This must come before any thumbnail click, which reads app.adController.
			app = MainActivity.instance;
			
			contextRef = this;
			
			// Enables the up arrow whose clicks arrive as android.R.id.home in
			// onOptionsItemSelected.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			
			try {
				// Reflection wraps a constructor failure in InvocationTargetException, so the
				// catch throws getCause() to surface the constructor's own exception.
				favoritesDb = (SQLiteOpenHelper) Class.forName("o.\u1429")
						.getDeclaredConstructor(Context.class)
						.newInstance(VideoPlayActivity.this);
			} catch (Throwable e) {
				throw e.getCause();
			}
			
			setTitle("");

			//  INTENT EXTRAS
			Intent intent = getIntent();
			
			int positionFirst = -encodedStrings[216];
			// Defaults to 0 when the extra is absent. The value is compared as text against keys
			// further down.
			currentPosition = intent.getIntExtra(decodeString(encodedStrings[4], positionFirst, positionFirst | 0xce), 0);
			
			// getStringArrayExtra returns null for a missing extra, and imageUrls.length is read a
			// few lines down, so this extra must be present.
			imageUrls = intent.getStringArrayExtra(decodeString(encodedStrings[4], encodedStrings[4] | 0x32, 300));
			
			categories = intent.getStringArrayExtra(decodeString(encodedStrings[164], keyBase | 0x26, 290));
			links = intent.getStringArrayExtra(decodeString(encodedStrings[72], keyBase | 0x26, 129));
			titles = intent.getStringArrayExtra(decodeString(encodedStrings[60], encodedStrings[60] | 0x30, encodedStrings[13]));
			
			keys = intent.getStringArrayExtra(decodeString(encodedStrings[72], keyBase | 0x26, 109));
			
			dates = intent.getStringArrayExtra(decodeString(encodedStrings[60], encodedStrings[60] | 0x30, keyBase | 0xcb));
			
			durations = intent.getStringArrayExtra(decodeString(-encodedStrings[6], keyBase | 0x26, encodedStrings[1]+1));
			
			descriptions = intent.getStringArrayExtra(decodeString(encodedStrings[237], keyBase | 0x26, keyBase | 0x88));
			
			thumbnails = intent.getStringArrayExtra(decodeString(-encodedStrings[65], keyBase | 0x26, 228));
			
			
			//  SET VAR TO LAST ITEM
			lastIndex = imageUrls.length-1;
			
			pager = (ViewPager) findViewById(R.id.video_slider);
			
			//  Initialize image loader
			try {
				imageLoader = Class.forName("o.\u1d55")
						.getDeclaredConstructor(Context.class)
						.newInstance(getApplicationContext());
			} catch (Throwable e) {
				throw e.getCause();
			}
			
			// The adapter must be attached before setCurrentItem below, or the jump has no pages
			// to select.
			VideoPagerAdapter adapter = new VideoPagerAdapter();
			pager.setAdapter(adapter);
			
			
			boolean match=false;
			int index=0;
			
			// The key must equal the position. Every key must be non-null. With no match the pager
			// stays on page 0.
			for (int i=0;i<keys.length;i++)
			{
				if (keys[i].equals(String.valueOf(currentPosition)))
				{
					match=true;
					index=i;
					break;
				}
			}

			// index is the array slot of the matching key, so page order follows the keys array,
			// not the numeric value of a key.
			if (match)
				pager.setCurrentItem(index);
			
			// The listener is registered after the initial jump, so that jump does not call
			// onPageSelected; the start page's icon is set by onCreateOptionsMenu instead.
			pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
				// Read only by decodePageString. Editing a byte changes the decoded icon names
				// used below.
				private static final byte[] pageIconData = {29, 119, 50, -121, 2, -24, 20, -12, -10, -10, 14, -16,
						65, -69, -1, 4, 2, -24, 69, -69, -1, 4};
			
				@Override
				public final void onPageSelected(int position) {
					try {
						// The index read from pager.getCurrentItem() selects into keys, so keys must be as long
						// as the page count.
						int current = pager.getCurrentItem();
						
						// The index comes from getCurrentItem() rather than the position argument;
						// both name the newly selected page.
						currentKey = keys[current];
						
						List favoritesList;
						try {
							favoritesList = (List) Class.forName("o.\u1429")
									.getMethod("\u02ca", String.class)
									.invoke(favoritesDb, currentKey);
						} catch (Throwable e) {
							throw e.getCause();
						}
						
						// With an empty list the star gets one decoded icon and the method
						// returns. With a non-empty list only element 0 is checked; if its id
						// differs from the key, the icon is left as it was.
						if (favoritesList.size() == 0)
						{
							final MenuItem favoriteMenuItem = optionsMenu.getItem(2);
							// Both branches derive their decoder arguments from pageIconData[14],
							// once with negated sign, so changing that byte changes both icon
							// names.
							int iconLength = -pageIconData[14];
							int iconOffset = iconLength - 1;
							String icon = decodePageString(iconLength, iconOffset, iconOffset).intern();
							
							try {
								Class.forName("o.\u1e37")
										.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
										.invoke(null, contextRef, favoriteMenuItem, icon);
								return;
							} catch (Throwable e) {
								throw e.getCause();
							}
						}
						
						Object first = favoritesList.get(0);
						String firstId;
						try {
							firstId = (String) Class.forName("o.\u144a").getMethod("\u02ca", null).invoke(first, null);
						} catch (Throwable e) {
							throw e.getCause();
						}
						if (firstId.equals(currentKey))
						{
							final MenuItem favoriteMenuItem = optionsMenu.getItem(2);
							int iconLength = pageIconData[14] + 1;
							int iconOffset = -pageIconData[14];
							String icon = decodePageString(iconLength, iconOffset, iconOffset - 1).intern();
							
							try {
								Class.forName("o.\u1e37")
										.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
										.invoke(null, contextRef, favoriteMenuItem, icon);
							} catch (Throwable e) {
								throw e.getCause();
							}
						}
					} catch (Throwable thrown) {
						throw rethrow(thrown);
					}
				}

				// Decodes a string from pageIconData
				private static String decodePageString(int length, int offset, int first) {
					// Output length is 13 - length * 6, so length 0 gives 13 bytes, 1 gives 7 and
					// 2 gives 1. Bytes are read from 16 - offset * 12 onward, the first output
					// byte is 102 - first * 3, and each next byte is the previous minus
					// data[index] minus 3. new String(out, 0) sets the high byte to 0, so each
					// byte b becomes char b & 0xff.
					int index = 16 - offset * 12;
					int current = 102 - first * 3;
					int pos = 0;
					byte[] data = pageIconData;
					int size;
					byte[] out = new byte[size = 13 - length * 6];
					int last = size - 1;
					while (true) {
						out[pos] = (byte) current;
						if (pos == last) {
							return new String(out, 0);
						}
						pos++;
						current = current - data[index] - 3;
						index++;
					}
				}

				// T is inferred as RuntimeException at each call site, so no throws clause is
				// needed, while the unchecked cast lets the original Throwable propagate as it is.
				// The return type lets callers write throw rethrow(...) so flow analysis sees the
				// branch end.
				@SuppressWarnings("unchecked")
				private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			//  FLURRY EVENT
			FlurryAgent.logEvent(decodeString(encodedStrings[60], encodedStrings[31] + 1, keyBase | 0x44));
			
			activityRef = VideoPlayActivity.this;
			//  Ads
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
			{
				int appIdLength = -encodedStrings[8];
				MobileCore.init(activityRef, decodeString(appIdLength, encodedStrings[105], encodedStrings[105] | 0xad), MobileCore.LOG_TYPE.PRODUCTION,MobileCore.AD_UNITS.STICKEEZ);
				MobileCore.setStickeezReadyListener(new OnReadyListener() {
					private static final byte[] eventData = {20, -128, 18, -55, -4, -16, 19, -21, 10, -8, -9, 23, -21,
							-2, 10, 5, -9, 5, -1, -22};

					@Override
					public final void onReady(MobileCore.AD_UNITS ad_unit) {
						// Only the STICKEEZ unit shows an ad and logs the decoded event.
						if (ad_unit.equals(MobileCore.AD_UNITS.STICKEEZ)) {
							MobileCore.showStickee(activityRef);
							// Decode the event name from eventData and log it
							byte seed = eventData[18];
							// Output length is 17 - step * 4 with step = seed + 1, and the first
							// byte is 97 - step * 2. Because index is incremented before each
							// write, the first table read is at seed + 5, and each next byte is
							// the previous minus data[index] minus 1.
							int step = seed + 1;
							int index = seed + 4;
							int current = 97 - step * 2;
							byte[] data = eventData;
							int pos = 0;
							int size;
							byte[] out = new byte[size = 17 - step * 4];
							while (true) {
								index++;
								out[pos] = (byte) current;
								if (++pos == size) {
									FlurryAgent.logEvent(new String(out, 0).intern());
									return;
								}
								current = current - data[index] - 1;
							}
						}
					}
				});
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are forwarded to the AdController singleton after the superclass call.
		AdController.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdController.getInstance().onResume();
	}
	
	/**
	 * An inner class, so it reads the outer activity's arrays, imageLoader and click state
	 * directly.
	 */
	final class VideoPagerAdapter extends PagerAdapter
	{
		private static final byte[] adapterData = {31, 14, 10, -97, 13, 5, -1, -10, 16, -17, 4, 11, -24, 26, -16,
				-7, 17, -13, 6, 11, -24, 75, -66, 2, 7, -57, -9, 13, -1, -1, 5, -20, 9, -8, 70, -60, -6, 9, -12, 0,
				4, 54, 11, 0, -58, -4, 6, 57, -75, 10, -6, 1, -1, 19, -3, 55, -53, -12, 2, 62, -71, 13, 58};

		private LayoutInflater inflater;

		public VideoPagerAdapter() {
			inflater = getLayoutInflater();
		}
		
		@Override
		public final int getCount() {
			// Page count follows imageUrls alone; titles, dates, durations and descriptions are
			// indexed by the same position.
			return imageUrls.length;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the inflated layout itself as the page key, so a page's view
			// matches its key.
			return view.equals(object);
		}

		@Override
		public final Object instantiateItem(ViewGroup view, final int position)
		{
			try {
				// The layout is inflated against the pager for layout params but not attached,
				// because addView below attaches it.
				View imageLayout = inflater.inflate(R.layout.newpager_item, view, false);
				assert imageLayout != null;
				ImageView imageView = (ImageView) imageLayout.findViewById(R.id.picture);
				ImageView overlay = (ImageView) imageLayout.findViewById(R.id.picture_overlay);
				TextView titleTV = (TextView) imageLayout.findViewById(R.id.text);
				TextView dateTV = (TextView) imageLayout.findViewById(R.id.date);
				TextView durationTV = (TextView) imageLayout.findViewById(R.id.duration);
				TextView descTV = (TextView) imageLayout.findViewById(R.id.text_desc);

				// LayoutParams.height is in pixels, so 180 is not scaled for screen density.
				imageView.getLayoutParams().height = 180;
				
				//  Set the image_overlay
				String overlayIcon = decodeAdapterString(34, adapterData[39], adapterData[51]).intern();
				try {
					Class.forName("o.\u1e37")
							.getMethod("\u02ca", View.class, String.class)
							.invoke(null, overlay, overlayIcon);
				} catch (Throwable e) {
					throw e.getCause();
				}
				
				//  Display image and text
				String thumbnailUrl = decodeAdapterString(adapterData[39], adapterData[1], adapterData[39]).intern() + imageUrls[position]
						+ decodeAdapterString(adapterData[4], -adapterData[60], -adapterData[54]).intern();
				try {
					Class.forName("o.\u1d55")
							.getMethod("\u02ca", String.class, ImageView.class)
							.invoke(imageLoader, thumbnailUrl, imageView);
				} catch (Throwable e) {
					throw e.getCause();
				}
				titleTV.setText(titles[position]);
				dateTV.setText(dates[position]);
				durationTV.setText(durations[position]);
				descTV.setText(descriptions[position]);
				// The listener captures the final position, so each page's click uses its own
				// index even after the pager recycles views.
				imageView.setOnClickListener(new View.OnClickListener() {
					private static final byte[] clickData = {60, 60, -26, 101, -20, -35, -7, -24, -17, -3, -35, -14,
							-7, -42, 8, -20, -21, -17, -30, -15, -21, -17, -29, -13, -20, 42, -7, -18};

					@Override
					public final void onClick(View view) {
						try {
							currentImageUrl = imageUrls[position];
							// An explicit intent to PictureViewActivity with a null action. Its
							// data URI is a decoded prefix followed by the page's image URL.
							Intent intent = new Intent(null,
									Uri.parse(decodeClickString(1, -clickData[27], 1).intern() + currentImageUrl),
									VideoPlayActivity.this, PictureViewActivity.class);
							startActivity(intent);

							// Ads and the click event run only on API 10 (GINGERBREAD_MR1) or
							// higher.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
								FlurryAgent.logEvent(decodeClickString(0, -1, 0).intern());
								// The AdState read from field ˏ of app.adController is shown first
								// when loaded, and the method returns. Only when it is not loaded
								// does the AdController interstitial get a chance, so a click
								// shows at most one of the two.
								if (((AdState) Class.forName("o.\u1e59").getField("\u02cf").get(app.adController)).isLoaded()) {
									((AdState) Class.forName("o.\u1e59").getField("\u02cf").get(app.adController)).show();
									return;
								}
								if (AdController.getInstance().isInterstitialReady()) {
									AdController.getInstance().showInterstitial();
								}
							}
						} catch (Throwable thrown) {
							throw rethrow(thrown);
						}
					}

					// Decodes a string from clickData
					private static String decodeClickString(int start, int offset, int lengthFactor) {
						// pos starts at -1 and is incremented before each write. Output length is
						// 20 - lengthFactor * 14, so 1 gives 6 bytes and 0 gives 20. The first
						// byte is start * 24 + 97, the first table read is at offset + 5, and each
						// next byte subtracts data[index] plus 18.
						int pos = -1;
						byte[] data = clickData;
						int size = 20 - lengthFactor * 14;
						int index = offset + 4;
						int current = start * 24 + 97;
						byte[] out = new byte[size];
						int last = size - 1;
						while (true) {
							pos++;
							index++;
							out[pos] = (byte) current;
							if (pos == last) {
								return new String(out, 0);
							}
							current = current - data[index] - 18;
						}
					}

					@SuppressWarnings("unchecked")
					private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				// Index 0 places the page first among the pager's children. destroyItem removes
				// the same view object.
				view.addView(imageLayout, 0);
				return imageLayout;
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			// object is the layout returned by instantiateItem, so it can be removed directly.
			container.removeView((View) object);
		}

		// Decodes a string from adapterData
		private static String decodeAdapterString(int offset, int first, int lengthFactor) {
			// Output length is 26 - lengthFactor * 4, for example 6 for lengthFactor 5. The first
			// byte is 118 - first, index is incremented before each read so the first read is at
			// 38 - offset, and each next byte simply subtracts data[index].
			int size = 26 - lengthFactor * 4;
			int pos = 0;
			byte[] data = adapterData;
			int current = 118 - first;
			int index = 37 - offset;
			byte[] out = new byte[size];
			int last = size - 1;
			while (true) {
				index++;
				out[pos] = (byte) current;
				if (pos == last) {
					return new String(out, 0);
				}
				pos++;
				current -= data[index];
			}
		}

		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		try {
			//  Random-depth logging chain
			int depth = (int) (Math.random() * 10.0);
			if (depth > 0)
			{
				int depth1 = depth - 1;
				if (depth1 > 0)
				{
					int depth2 = depth1 - 1;
					if (depth2 > 0)
						logFirst(depth2 - 1);
					Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x41), String.valueOf(depth2));
				}
				Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x80), String.valueOf(depth1));
			}
			Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x10c), String.valueOf(depth));
			
			getSupportMenuInflater().inflate(R.menu.video_menu, menu);
			
			// The menu is stored before the icon updates below, which reach the star through
			// getItem(2) rather than by id.
			optionsMenu = menu;
			
			//  SET MENU ICONS
			final MenuItem favoriteMenuItem = menu.findItem(R.id.menu_fav);
			// Each of the four items gets a decoded icon name through the same reflective static
			// helper, which takes a Context, the MenuItem and the name.
			String favoriteIcon = decodeString(encodedStrings[239], 70, keyBase | 0xe2);
			try {
				Class.forName("o.\u1e37")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, favoriteMenuItem, favoriteIcon);
			} catch (Throwable e) {
				throw e.getCause();
			}
			

			final MenuItem next = menu.findItem(R.id.menu_next);
			String nextIcon = decodeString(encodedStrings[4], encodedStrings[4] | 0x4a, -encodedStrings[82]);
			try {
				Class.forName("o.\u1e37")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, next, nextIcon);
			} catch (Throwable e) {
				throw e.getCause();
			}

			final MenuItem back = menu.findItem(R.id.menu_back);
			String backIcon = decodeString(encodedStrings[4], keyBase | 0x40, 71);
			
			try {
				Class.forName("o.\u1e37")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, back, backIcon);
			} catch (Throwable e) {
				throw e.getCause();
			}

			final MenuItem share = menu.findItem(R.id.menu_share);
			String shareIcon = decodeString(encodedStrings[72], keyBase | 0x43, 168);
			try {
				Class.forName("o.\u1e37")
						.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
						.invoke(null, this, share, shareIcon);
			} catch (Throwable e) {
				throw e.getCause();
			}
			
			//  Random-depth logging chain
			int again = (int) (Math.random() * 10.0);
			if (again > 0)
			{
				int again1 = again - 1;
				if (again1 > 0)
					logFirst(again1 - 1);
				Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x14c), String.valueOf(again1));
			}
			Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x4d), String.valueOf(again));
			
			//  OTHER
			int current = pager.getCurrentItem();
			String key = keys[current];
			//  Check to see if this item is in favorites, if so, highlight the star
			List favoritesList;
			try {
				favoritesList = (List) Class.forName("o.\u1429")
						.getMethod("\u02ca", String.class)
						.invoke(favoritesDb, key);
			} catch (Throwable e) {
				throw e.getCause();
			}
			
			// An empty list uses the same decoder arguments as the default star above. A non-empty
			// list whose element 0 matches the key uses the arguments later used after an add; a
			// mismatch keeps the default.
			if (favoritesList.size() == 0)
			{
				final MenuItem favoriteItem = optionsMenu.getItem(2);
				String icon = decodeString(encodedStrings[239], 70, keyBase | 0xe2);
				try {
					Class.forName("o.\u1e37")
							.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
							.invoke(null, this, favoriteItem, icon);
				} catch (Throwable e) {
					throw e.getCause();
				}
			} 
			else
			{
				Object first = favoritesList.get(0);
				String firstId;
				try {
					firstId = (String) Class.forName("o.\u144a").getMethod("\u02ca", null).invoke(first, null);
				} catch (Throwable e) {
					throw e.getCause();
				}
				if (firstId.equals(key)) 
				{
					final MenuItem favoriteItem = optionsMenu.getItem(2);
					String icon = decodeString(-encodedStrings[82], 70, keyBase | 0x65);
					try {
						Class.forName("o.\u1e37")
								.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
								.invoke(null, this, favoriteItem, icon);
					} catch (Throwable e) {
						throw e.getCause();
					}
				}
			}
			
			return super.onCreateOptionsMenu(menu);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		try {
			// A random 0..9 chain runs before any item is handled, whichever item was chosen.
			logEighth((int) (Math.random() * 10.0));

			switch (item.getItemId())
			{
				case R.id.menu_back:

					currentPosition = pager.getCurrentItem();
					// Clamped at 0, so back on the first page stays on page 0.
					currentPosition--;
					
					if (currentPosition<0)
						currentPosition=0;
					
					pager.setCurrentItem(currentPosition);

					return true;

				case R.id.menu_next:

					currentPosition = pager.getCurrentItem();
					// Clamped at lastIndex; with five pages, next on index 4 stays at 4.
					currentPosition++;
					if (currentPosition > lastIndex)
						currentPosition = lastIndex;

					pager.setCurrentItem(currentPosition);

					return true;
					
				case R.id.menu_share:

					FlurryAgent.logEvent(decodeString(encodedStrings[123], encodedStrings[21] + 1, 322));
					
					currentPosition = pager.getCurrentItem();
					// Title and link come from the page currently shown, not from the extra the
					// activity opened with.
					shareTitle = titles[currentPosition];
					shareUrl = links[currentPosition];

					Intent shareIntent = new Intent();
					shareIntent.setAction(decodeString(encodedStrings[221], encodedStrings[21] + 1, encodedStrings[176]));
					int extraLength = -encodedStrings[11];
					int extraFirst = encodedStrings[21] + 1;
					String extraKey = decodeString(extraLength, extraFirst, extraFirst | 0x11e);
					// The extra's value is a decoded prefix, the title, a decoded separator and
					// the link concatenated.
					shareIntent.putExtra(extraKey, decodeString(encodedStrings[196], 40, keyBase) + shareTitle
							+ decodeString(encodedStrings[9], encodedStrings[13], encodedStrings[13] | 0x177) + shareUrl);
					//Dont forget to add type!
					shareIntent.setType(decodeString(encodedStrings[60], keyBase | 0x44, keyBase | 0xa3));
					// The intent has only an action, one extra and a type, and is started
					// directly.
					startActivity(shareIntent);
					
					return true;

				//  Favorites
				case R.id.menu_fav:
					
					currentPosition = pager.getCurrentItem();
					
					currentKey = keys[currentPosition];
					
					List favoritesList;
					try {
						favoritesList = (List) Class.forName("o.\u1429")
								.getMethod("\u02ca", String.class)
								.invoke(favoritesDb, currentKey);
					} catch (Throwable e) {
						throw e.getCause();
					}
					// An empty lookup result means the key is added. A non-empty result whose
					// element 0 has the same id means it is removed. Any other result leaves
					// storage and icon unchanged, and true is still returned.
					if (favoritesList.size() == 0)
					{
						FlurryAgent.logEvent(decodeString(-encodedStrings[143], encodedStrings[21] + 1, 261));
						int index = currentPosition;
						
						logSecond((int) (Math.random() * 10.0));
						
						currentKey = keys[index];
						imageUrl = imageUrls[index];
						shareTitle = titles[index];
						shareUrl = links[index];
						date = dates[index];
						duration = durations[index];
						description = descriptions[index];
						
						//  Convenience wrapper object for saving to database
						Object favorite;
						try {
							// The ten-String constructor receives key, image URL, title, link,
							// date, duration, null, null, description and null, in that order.
							favorite = Class.forName("o.\u144a")
									.getDeclaredConstructor(String.class, String.class, String.class,String.class, String.class, String.class,String.class, String.class, String.class,String.class)
									.newInstance(currentKey, imageUrl, shareTitle,shareUrl,date,duration,null,null,description,null);
						} catch (Throwable e) {
							throw e.getCause();
						}
						
						//  THIS PUTS THE ITEM INTO FAVORITES DATABASE
						try {
							// This ˊ overload takes the reflected class, not a String, so it is a
							// different method from the key lookup above.
							Class.forName("o.\u1429")
									.getMethod("\u02ca", Class.forName("o.\u144a"))
									.invoke(favoritesDb, favorite);
						} catch (Throwable e) {
							throw e.getCause();
						}

						Toast.makeText(getApplicationContext(),
								getString(R.string.added_to_favorites),
								Toast.LENGTH_SHORT).show();

						// Uses the same decoder arguments as the matched-key icon in
						// onCreateOptionsMenu, so both paths show the same icon.
						final MenuItem favoriteMenuItem = optionsMenu.getItem(2);
						String icon = decodeString(-encodedStrings[82], 70, keyBase | 0x65);
						
						try {
							Class.forName("o.\u1e37")
									.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
									.invoke(null, this, favoriteMenuItem, icon);
						} catch (Throwable e) {
							throw e.getCause();
						}
						
					} 
					else
					{
						Object first = favoritesList.get(0);
						String firstId;
						try {
							firstId = (String) Class.forName("o.\u144a").getMethod("\u02ca", null).invoke(first, null);
						} catch (Throwable e) {
							throw e.getCause();
						}
						if (firstId.equals(currentKey)) 
						{
							int index = currentPosition;
							
							logSixth((int) (Math.random() * 10.0));
							
							currentKey = keys[index];
							
							Object favorite;
							try {
								// Only the key is supplied; the resulting object is passed to
								// method ˋ of the helper.
								favorite = Class.forName("o.\u144a")
										.getDeclaredConstructor(String.class)
										.newInstance(currentKey);
							} catch (Throwable e) {
								throw e.getCause();
							}
							
							try {
								Class.forName("o.\u1429")
										.getMethod("\u02cb", Class.forName("o.\u144a"))
										.invoke(favoritesDb, favorite);
							} catch (Throwable e) {
								throw e.getCause();
							}

							Toast.makeText(getApplicationContext(),
									getString(R.string.removed_from_favorites),
									Toast.LENGTH_SHORT).show();
							
							final MenuItem favoriteMenuItem = optionsMenu.getItem(2);
							// Restores the same icon that onCreateOptionsMenu sets for a key with
							// an empty lookup.
							String icon = decodeString(encodedStrings[239], 70, keyBase | 0xe2);
							
							try {
								Class.forName("o.\u1e37")
										.getMethod("\u02ca", Context.class, MenuItem.class, String.class)
										.invoke(null, this, favoriteMenuItem, icon);
							} catch (Throwable e) {
								throw e.getCause();
							}
						}
					}

					return true;

			// Arrives because onCreate enabled the up arrow; handled as a back press.
			case android.R.id.home:
				//  Handle the Action Bar "up" button (ie go back to previous activity)
				onBackPressed();
				
				return true;

			}
			
			// Item ids not matched above fall through to the superclass.
			return super.onOptionsItemSelected(item);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * logFirst, logSixth, logFifth, logFourth, logSeventh and logThird call each other in a cycle,
	 * and logThird re-enters logSixth. Each call passes a smaller depth, so a starting value of at
	 * most 9 ends the chain.
	 */
	private void logFirst(int depth)
	{
		if (depth > 0)
			logSixth(depth-1);
		Log.e(decodeString(encodedStrings[13], encodedStrings[105], 143), String.valueOf(depth));
	}
	
	private void logSecond(int depth)
	{
		// Calls itself with depth - 1, so depth n logs n + 1 times, from 0 up to n.
		if (depth > 0)
			logSecond(depth-1);
	    Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x124), String.valueOf(depth));
	}
	
	private void logThird(int depth)
	{
		// Three nested checks drop the value by three before logSixth, logging each intermediate
		// value on the way out.
		if (depth > 0) 
		{
			if (depth-1 > 0) 
			{
				if (depth-1-1 > 0)
				{
					logSixth(depth-1-1-1);
				}
				Log.e(decodeString(encodedStrings[13], encodedStrings[105], 140), String.valueOf(depth-1-1));
			}
		    Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x12d), String.valueOf(depth-1));
		 }
		 Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x121), String.valueOf(depth));
	}
	
	private void logFourth(int depth)
	{
		if (depth > 0)
			logSeventh(depth-1);
	    Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0x149), String.valueOf(depth));
	}
	
	private void logFifth(int depth)
	{
		if (depth > 0)
			logFourth(depth-1);
	    Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x144), String.valueOf(depth));
	}
	
	private void logSixth(int depth) 
	{
		if (depth > 0)
			logFifth(depth-1);
	    Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0xe8), String.valueOf(depth));
	}
	
	private void logSeventh(int depth) 
	{
		 if (depth > 0) 
		 {
			logThird(depth-1);
		 }
		 Log.e(decodeString(encodedStrings[13], encodedStrings[105], encodedStrings[105] | 0x10d), String.valueOf(depth));
	}
	
	private void logEighth(int depth) 
	{
		 // Self-recursive like logSecond, so a random 0..9 logs between 1 and 10 lines.
		 if (depth > 0) { logEighth(depth-1);} 
		 Log.e(decodeString(encodedStrings[13], encodedStrings[105], keyBase | 0xa0), String.valueOf(depth));
	}
	
	/**
	 * Shared table for every decodeString call. Many call arguments are themselves entries of it,
	 * so editing one byte can change both the decoded text and the offsets of other decodes.
	 */
	private static final byte[] encodedStrings = {67,
		95,106,-56,4,-4,-10,-19,-25,8,4,-21,-1,0,-28,-5,61,
		-75,-7,-2,-42,64,-50,32,-74,-21,68,-51,-52,-7,-10,
		75,-64,-19,-28,8,-14,-6,-8,59,-61,-29,-10,-19,74,
		-63,-28,-4,-10,-19,-22,1,-23,-6,-3,-4,45,-68,-14,
		-15,6,-18,-15,61,-60,-11,-26,2,-15,-8,55,-46,5,
		-18,1,-11,4,-26,63,-75,-7,-2,-9,-7,-18,-9,-7,-15,
		-12,5,-12,-4,-32,4,-4,-10,-19,-9,-9,-7,4,-4,-10,
		-19,-25,18,-26,-6,8,-28,2,-15,-8,4,-4,-10,-19,-25,
		19,-15,-4,-4,-30,14,-18,-16,-16,8,-22,59,-75,-7,
		-2,4,-4,-10,-19,-25,1,-6,-3,-9,-8,-17,-9,-8,-14,
		-9,-8,-16,-9,-13,-9,-9,-13,-12,4,-4,-10,-19,-25,
		18,-10,-23,7,-24,0,-16,-13,2,-15,-8,2,-2,-26,4,
		46,-75,-7,-2,-9,-15,-8,6,-28,-5,60,-74,-5,2,-17,
		-14,-9,-15,-6,-45,27,-10,-15,-18,7,-13,-44,5,1,
		-18,-12,-9,-22,28,-42,-5,1,-23,1,19,-48,24,-3,-11,
		-39,22,-29,4,-4,-10,-19,-25,18,-6,-28,6,4,-4,-10,
		-19,-25,13,-13,3,-15,-7,-35,1,-6,-3,-4,-30,63,-75,
		-7,-2,-9,-11,-12,-9,-11,-9,-8,-13,1,-20,2,-15,-8,
		-11,-26,2,-15,-8,6,-16,-4,-30,-2,-12,0,-20,6,-3,
		-32,4,-4,-10,-19,-9,-12,-13,-9,-12,-9,-9,-12,-12,
		4,-4,-10,-19,-25,19,-7,-28,2,-4,4,-4,-10,-19,-25,
		13,-4,-9,-10,-7,-9,-9,-12,-9,-9,-9,-9,-9,-10,-9,
		-9,-13,-11,-26,2,-15,-8,6,-29,2,-2,-26,4,-3,-32,
		4,-4,-10,-19,-9,-11,-6,-9,-11,-8,-9,-11,-7,-9,-10,
		-11,-22,1,-23,-6,-3,-4,45,-68,-14,-15,6,-18,-15,
		61,-64,-28,-5,-7,8,42,-47,6,-28,-5,-64,-19,-28,8,
		-14,63,-49,-38,-22,4,60};


	/**
	 * Decodes an interned string from encodedStrings.
	 */
	private static String decodeString(int length, int first, int offset) {
		// Output length is length + 4, so length 3 gives 7 bytes. The first byte is first + 32,
		// the table is read from offset + 4 onward, and each next byte is the previous minus
		// data[index] minus 9, truncated to a byte. The result is interned, so equal decodes share
		// one instance.
		int index = offset + 4;
		int current = first + 32;
		int size = length + 4;
		int pos = 0;
		byte[] data = encodedStrings;
		byte[] out = new byte[size];
		int last = size - 1;
		while (true) {
			out[pos] = (byte) current;
			if (pos++ == last) {
				return new String(out, 0).intern();
			}
			current = current - data[index] - 9;
			index++;
		}
	}

	/**
	 * The static twin of the nested rethrow helpers, used by the activity's own methods.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
