package app.rain.drop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import java.util.Random;

/**
 * class for a single rain drop
 */
public class RainDrop {

	/**
	 * rain objects builder
	 */

	public static final class RainDropBuilder {

		public int speed;
		public int wind;
		public boolean randomSpeed;
		public boolean randomSize;
		public boolean changeWind;
		public boolean randomSwing;
		public boolean rotate;
		public boolean fade;
		public boolean stopAtEnd;
		public float fadeStartRatio;
		public float fadeLengthRatio;
		public float minScale;
		public float maxScale;
		public Bitmap bitmap;

		/**
		 * create new builder with required parameters
		 *
		 * @param bitmap image of rain drop
		 */
		public RainDropBuilder(Bitmap bitmap) {
			this.bitmap = bitmap;
			resetDefaults();
		}

		public static boolean isRandomSpeed(RainDropBuilder builder) {
			return builder.randomSpeed;
		}

		public static boolean isRandomSize(RainDropBuilder builder) {
			return builder.randomSize;
		}

		public static float getMinScale(RainDropBuilder builder) {
			return builder.minScale;
		}

		public static float getFadeLengthRatio(RainDropBuilder builder) {
			return builder.fadeLengthRatio;
		}

		public static float getMaxScale(RainDropBuilder builder) {
			return builder.maxScale;
		}

		public static Bitmap getBitmap(RainDropBuilder builder) {
			return builder.bitmap;
		}

		public static boolean isRandomSwing(RainDropBuilder builder) {
			return builder.randomSwing;
		}

		public static boolean isChangeWind(RainDropBuilder builder) {
			return builder.changeWind;
		}

		public static boolean isRotate(RainDropBuilder builder) {
			return builder.rotate;
		}

		public static boolean isFade(RainDropBuilder builder) {
			return builder.fade;
		}

		public static int getWind(RainDropBuilder builder) {
			return builder.wind;
		}

		public static boolean isStopAtEnd(RainDropBuilder builder) {
			return builder.stopAtEnd;
		}

		public static int getSpeed(RainDropBuilder builder) {
			return builder.speed;
		}

		public static float getFadeStartRatio(RainDropBuilder builder) {
			return builder.fadeStartRatio;
		}

		public RainDrop build() {
			return new RainDrop(this);
		}

		/**
		 * Defaults: speed 1, no wind, fading from 70% of screen height over the next 20%, random
		 * scale from 0.5 to 1.5.
		 */
		public void resetDefaults() {
			speed = 1;
			wind = 0;
			randomSpeed = false;
			randomSize = false;
			changeWind = false;
			randomSwing = false;
			rotate = false;
			fade = false;
			stopAtEnd = false;
			fadeStartRatio = 0.7f;
			fadeLengthRatio = 0.2f;
			minScale = 0.5f;
			maxScale = 1.5f;
		}

		/**
		 * sets speed parameters
		 * @param baseSpeed base speed
		 * @param randomSpeed radomize speed
		 * @return this instance
		 */
		public RainDropBuilder setSpeed(int baseSpeed, boolean randomSpeed) {
			this.speed = baseSpeed;
			this.randomSpeed = randomSpeed;
			return this;
		}
		
		/**
		 * Sets wind parameters
		 * 
		 * @param value wind intensity
		 * @param changingWind wind intensity variation over time 
		 * @param fluctuatingSwingAngle fluctuating rain drop swing angle over time
		 * @return this instance
		 */
		public RainDropBuilder setWind(int value, boolean changingWind, boolean fluctuatingSwingAngle) {
			this.wind = value;
			this.changeWind = changingWind;
			this.randomSwing = fluctuatingSwingAngle;
			return this;
		}
		
		/**
		 * resize raindrop bitmap
		 * 
		 * @param width new width
		 * @param height new height
		 * @return this instance 
		 */
		public RainDropBuilder resizeBitmap(int width, int height) {
			// Replaces the builder's bitmap, so repeated calls scale an already scaled copy and
			// drops built later use it.
			this.bitmap = RainDrop.scaleBitmap(this.bitmap, width, height);
			return this;
		}
		
		/**
		 * Sets drops behavior on reaching bottom.
		 *
		 * @param deathOnBottom if true, then drop object stops animating after it reaches bottom
		 * @return this instance
		 */
		public RainDropBuilder setStopAtEnd(boolean deathOnBottom) {
			this.stopAtEnd = deathOnBottom;
			return this;
		}

		/**
		 * sets raindrop rotation
		 *
		 * @param rotate true if raindrop should rotate
		 * @return this instance
		 */
		public RainDropBuilder setRotate(boolean rotate) {
			this.rotate = rotate;
			return this;
		}

		/**
		 * Sets raindrop fading
		 *
		 * @param fade true if raindrop should fade while falling
		 * @return this instance
		 */
		public RainDropBuilder setFade(boolean fade) {
			this.fade = fade;
			return this;
		}

		/**
		 *
		 * @param start start fade distance ratio to screen height
		 * @param length fade length ratio to screen height
		 * @return this instance
		 */
		public RainDropBuilder setFadeRatios(float start, float length) {
			// Both ratios must be nonzero or the previous pair is kept; values are not
			// range-checked.
			if ((start != 0f) && (length != 0f)) {
				this.fadeStartRatio = start;
				this.fadeLengthRatio = length;
			}
			return this;
		}

		/**
		 *
		 * @param randomSize true if drop sizes should be randomized
		 * @param min min size ratio
		 * @param max max size ratio
		 * @return this instance
		 */
		public RainDropBuilder setRandomSize(boolean randomSize, float min, float max) {
			this.randomSize = randomSize;
			// The range is taken only when both are positive and max > min; otherwise the old
			// range stays, though randomSize is still set.
			if ((min > 0) && (max > 0) && (max > min)) {
				this.minScale = min;
				this.maxScale = max;
			}
			return this;
		}
	}

	public float height;

	public float width;

	public Bitmap image;
	public int baseSpeed;
	public float speed;
	public int swingRange;
	public float swingAngle;
	public boolean randomSpeed;
	public boolean randomSize;
	public boolean changeWind;
	public boolean randomSwing;
	public boolean rotate;
	public boolean fade;
	public boolean stopAtEnd;
	public float spinSpeed;
	public float fadeStartRatio = 0.7f;
	public float fadeLengthRatio = 0.2f;
	public float minScale;
	public float maxScale;

	/**
	 * current rotation of the drop
	 */
	public float rotation = 0f;
	public Random random;
	public Paint paint = null;
	public float posX;
	public float posY;
	public int screenWidth;
	public int screenHeight;
	public int fadeStartY;
	public int fadeLength;
	
	public int startX;
	public int startY;
	public RainDropBuilder config;
	public boolean dead;

	/**
	 * Creates new instance of <code>RainDrop</code> object
	 *
	 * @param screenWidth - screen width in pixels
	 * @param screenHeight - screen height in pixels
	 */
	public RainDrop(RainDropBuilder config, int screenWidth, int screenHeight) {
		random = new Random();

		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.config = config;

		randomSpeed = RainDropBuilder.isRandomSpeed(config);
		randomSize = RainDropBuilder.isRandomSize(config);
		changeWind = RainDropBuilder.isChangeWind(config);
		randomSwing = RainDropBuilder.isRandomSwing(config);
		rotate = RainDropBuilder.isRotate(config);
		fade = RainDropBuilder.isFade(config);
		stopAtEnd = RainDropBuilder.isStopAtEnd(config);
		swingRange = RainDropBuilder.getWind(config);
		baseSpeed = RainDropBuilder.getSpeed(config);
		fadeStartRatio = RainDropBuilder.getFadeStartRatio(config);
		fadeLengthRatio = RainDropBuilder.getFadeLengthRatio(config);
		minScale = RainDropBuilder.getMinScale(config);
		maxScale = RainDropBuilder.getMaxScale(config);

		//calculate fade start Y pos and fade length
		fadeStartY = (int) (screenHeight * fadeStartRatio);
		fadeLength = (int) (screenHeight * fadeLengthRatio);

		// calculate random starting position
		startX = random.nextInt(screenWidth);
		// startY lies in [-screenHeight, screenHeight), so the first drops are spread down the
		// screen and above it instead of arriving together.
		startY = -screenHeight+random.nextInt(screenHeight*2);
		
		posX = startX;
		posY = startY;

		if (fade) {
			paint = new Paint();
		}

		// resizeImage() must run before the first update or draw, since it sets image, width and
		// height.
		updateSpeed();
		resizeImage();
		updateSwingAngle();
		randomizeSpin();
	}

	/**
	 * Sets no screen size, position, speed or scale; speed stays 0 until updateSpeed() runs.
	 */
	public RainDrop(RainDropBuilder config) {
		random = new Random();
		this.config = config;
		baseSpeed = RainDropBuilder.getSpeed(config);
		swingRange = RainDropBuilder.getWind(config);
		image = RainDropBuilder.getBitmap(config);
		randomSpeed = RainDropBuilder.isRandomSpeed(config);
		randomSize = RainDropBuilder.isRandomSize(config);
		changeWind = RainDropBuilder.isChangeWind(config);
		randomSwing = RainDropBuilder.isRandomSwing(config);
		rotate = RainDropBuilder.isRotate(config);
		
	}

	public final void fall() {
		posY += speed;
	}

	/**
	 * Scales to the exact target size, e.g. 40x80 to 20x40 uses factors 0.5 and 0.5; filtering
	 * smooths the result.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
		int width = bitmap.getWidth();

		int height = bitmap.getHeight();

		float scaleWidth = ((float) wantedWidth) / width;

		float scaleHeight = ((float) wantedHeight) / height;

		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);

		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	public final void resizeImage() {
		if (randomSize) {
			// maxScale times 0.0 to 1.0 in steps of 0.1, raised to minScale; with 1.5 and 0.5
			// results run 0.5 to 1.5.
			final float scaleFactor = maxScale
					* (random.nextInt(11) * 0.1f);

			Log.e("RainView", "" + (scaleFactor < minScale ? minScale : scaleFactor));
			// Always scales from the builder's bitmap, so repeated calls do not shrink an already
			// scaled image.
			image = scaleBitmap(RainDrop.RainDropBuilder.getBitmap(config),
					(int) (RainDrop.RainDropBuilder.getBitmap(config).getWidth() * (scaleFactor < minScale ? minScale : scaleFactor)),
					(int) (RainDrop.RainDropBuilder.getBitmap(config).getHeight() * (scaleFactor < minScale ? minScale : scaleFactor)));
		} else
			image = RainDropBuilder.getBitmap(config);

		// Cached for the fade and bottom checks and for reset().
		width = image.getWidth();
		height = image.getHeight();
	}

	public final void updateSwingAngle() {
		// Changing wind picks an angle of random sign below wind/50; fixed wind gives wind/50
		// radians, e.g. wind 25 gives 0.5.
		if (changeWind)
			swingAngle = (float) (((random.nextBoolean()) ? -1 : 1) * Math.random() * swingRange / 50);
		else
			swingAngle = swingRange / 50f;
		// Clamped to ±π/2, since beyond that a stronger wind would give a smaller sideways step.
		if (swingAngle > Math.PI / 2) {
			swingAngle = (float) (Math.PI / 2);
		} else if (swingAngle < -Math.PI / 2) {
			swingAngle = (float) (-Math.PI / 2);
		}
	}

	public final void updateSpeed() {
		// Random speed is 1.1 or 1.2 times baseSpeed, e.g. base 10 gives 11 or 12.
		if (randomSpeed)
			speed = (float) (1 + ((random.nextInt(2) + 1) * 0.1)) * baseSpeed;
		else
			speed = baseSpeed;
	}

	/**
	 * Restarts just above the top edge at a new random x, keeping the current size.
	 */
	public final void reset() {
		posX = random.nextInt(screenWidth);
		posY = -height;
		updateSpeed();
		updateSwingAngle();
		randomizeSpin();
	}

	/**
	 * Updates rain drop position
	 */
	public void update() {
		sway();
		fall();
		if (!fade) {
			// A drop leaves once it passes the bottom or drifts more than its own width off either
			// side.
			if (posY > screenHeight || (posX < -image.getWidth()) || (posX > screenWidth + image.getWidth())) {
				// With stopAtEnd the drop is marked dead instead of recycled, and draw() then
				// skips it.
				if (!stopAtEnd)
					reset();
				else
					dead = true;
			}
		} else {
			// Fading drops end when their bottom edge passes fadeStartY + fadeLength, where alpha
			// reaches 0.
			if ((posY + height > fadeStartY + fadeLength) || (posX < -image.getWidth()) || (posX > screenWidth + image.getWidth())) {
				if (!stopAtEnd)
					reset();
				else
					dead = true;
			}
		}
	}

	public final void sway() {
		// Sideways step is sin(angle) * 10 px per frame, e.g. angle 0.5 moves about 4.8 px.
		posX = (float) (posX + Math.sin(swingAngle) * 10);
		// Random swing nudges the angle by under 0.0025 rad per frame, unclamped until the next
		// updateSwingAngle().
		if (randomSwing)
			swingAngle = (float) (swingAngle + (float) ((random.nextBoolean()) ? -1 : 1) * Math.random() * 0.0025);
	}

	public final void randomizeSpin() {
		// Spin lies in [0.2, 1.2) degrees per frame and is added to rotation in draw().
		spinSpeed = (float) (Math.random() + 0.2);
	}

	/**
	 * draws rain drop to canvas
	 *
	 * @param canvas canvas to draw
	 */
	public void draw(Canvas canvas) {
		if (!dead) {
			if (rotate || fade) {
				// Rotating or fading drops draw about their centre: translate to the centre, then
				// draw offset by half the size.
				canvas.save();
				canvas.translate(posX + image.getWidth() / 2f, posY + image.getHeight() / 2f);
				if (rotate) {
					// Rotation advances per draw call, not per update.
					rotation += spinSpeed;
					canvas.rotate(rotation);
				}
				if (fade && (posY + height > fadeStartY)) {
					if (paint == null) {
						paint = new Paint();
					}
					paint.setStyle(Paint.Style.STROKE);
					// Alpha falls linearly from 255 at fadeStartY to 0 at fadeStartY + fadeLength
					// for the bottom edge; e.g. length 200, 50 px in gives 191.
					int alpha = (int) (((float) (fadeStartY + fadeLength - (posY + height)) / (float) fadeLength) * 255);
					paint.setAlpha(alpha);
				} else {
					// Restores full alpha so the reused paint does not keep the last faded value.
					if (paint != null) {
						paint.setAlpha(255);
					}
				}
				canvas.drawBitmap(image, -(image.getWidth() / 2f), -(image.getHeight() / 2f), paint);
				canvas.restore();
			} else {
				canvas.drawBitmap(image, posX, posY, null);

			}
		}
	}

}
