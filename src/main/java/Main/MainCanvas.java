/*
 * Runs the whole game on one canvas. The constructor starts a thread that loops forever: it calls
 * logics for the current status, draws either the menu through Menu or the gameplay screen, and
 * flushes each frame. Status goes from MainMenu to Loading, where loadRes, init and InitUpdate
 * build a level, and then to Newgame. In Newgame, PhoenixSLogic moves the bird, barriers and
 * items, and Update runs the energy-driven climb to the next of twelve levels. Fruitindex is the
 * energy bar shared by many methods: pickups raise it, hazards and idle time lower it, filling it
 * to maxindex starts the climb, and an empty bar starts a 15-second countdown to game over. Keys
 * arrive both through the canvas callbacks and through a device key listener, and gameKey, logics
 * and drawOther are synchronized on the canvas so a restart never interleaves with a frame.
 */
package Main;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

import net.rim.device.api.system.Application;
import net.rim.device.api.system.KeyListener;
import net.rim.device.api.ui.Keypad;

public class MainCanvas extends GameCanvas implements Runnable, KeyListener {

	/**
	 * Per-level background images, indexed by the level number Points; loadRes and InitUpdate fill
	 * the current slot, and Update preloads back[Points + 1] before the level number increments.
	 */
	static Image back[] = new Image[13];
	static Image gamewinimg;//我赢了
	static Image gamewinback;//我赢了背景
	static Image gameground;
	static Image softR;
	static Image softL;
	static Image menuStr;
	static Image effectimg;// 碎片
	static Image loadback;// 加载背景
	static Image loading;// loading背景
	static Image loadingimg;// loading图片
	static Image loadkuang;// loading框框图片
	static Image levelimg;// level
	static Image levelnumimg;// 关卡数
	static Image gamemenuimg;// 游戏菜单
	static Image menubirdimg;// 游戏菜单鸟
	static Image phoeniximg;// 小鸟img
	static Image barriersimg;// 障碍物img
	static Image itemimg;// 方块img
	static Image gameoverimg;// 时间到了
	static Image huoimg;// 火光
	static Image jindu1img;// 进度条1
	static Image jindu2img;// 进度条2
	static Image snowimg;// 石头
	static Image zhadan;// 炸弹
	static Image zhadan2;// 炸弹
	static Image yunxiao;// 云消失
	static Image shixiao;// 石消失
	static Image fengimgyou;// 风右
	static Image fengimgzuo;// 风左

	/**
	 * Screen size is copied from Set once per instance, and the layout, spawn ranges and wrap
	 * checks below use these two values instead of asking the canvas.
	 */
	final int width = Set.width;
	final int height = Set.height;
	/**
	 * Decides which corner each soft-key label uses in drawSoftkey: when true, softL is drawn at
	 * the right edge and softR at the left.
	 */
	static boolean RComfirm = Set.RComfirm;
	static final int KEY_UP = Set.KEY_UP, KEY_DOWN = Set.KEY_DOWN,
			KEY_LEFT = Set.KEY_LEFT, KEY_RIGHT = Set.KEY_RIGHT,
			KEY_FIRE = Set.KEY_FIRE;

	/* 软件按键 */
	static final int SOFT_L = Set.SOFT_L, SOFT_R = Set.SOFT_R,
			SOFT_C = KEY_FIRE, SOFT_BACK = Set.SOFT_BACK;
	
	/**
	 * Top-level screen state read by keyPressed, keyReleased, logics, run and the draw methods.
	 * This class itself assigns only MainMenu and Newgame; StageMode is only matched in the key
	 * and draw switches.
	 */
	int status = 0;//当前状态
	// 以下是游戏状态
	final int MainMenu = 0, Newgame = 1, StageMode = 10, Loading = 12;
	// 以下是障碍物帧索引
	final int Branches = 0, Leaves = 1, Springboard = 2, Stone = 3, Cloud = 4;
	// 加载效果索引
	int loadindex = 0;
	/**
	 * Vertical scroll offset of the tiled gameground image. It changes by the same HighY steps
	 * that scroll barriers and items, wraps to 0 on reaching height while rising, and goes back to
	 * height on reaching 0 or less while descending.
	 */
	int gamegroundY = 0;
	/**
	 * Jump impulse for branches, leaves, springboards, stones and hazard bounces. HighY starts
	 * here and loses one per frame, so 16 lifts the bird 15+14+...+1 = 120 pixels over 16 frames;
	 * InitUpdate and Update raise it on later levels.
	 */
	int BoardHighjump = 16;// 布告板弹力
	/**
	 * Weaker impulse used only when the bird lands on a cloud, which then vanishes; 12 gives
	 * 11+...+1 = 66 pixels of lift.
	 */
	int CloudHighjump = 12;// 云弹力
	/**
	 * The bird's current vertical step: positive and shrinking during Jump, and set to
	 * -BoardHighjump/3 in Down, where it only scrolls the world upward.
	 */
	int HighY = 0;
	// 当前游戏属于的级别
	int Points = 1;
	// 保存各关的时间纪录
	static int[] Pointstime = new int[13];
	/**
	 * Source rectangles for the six bird animation cells, handed to PhoenixS. The phoenixAction
	 * arrays pick pairs of these rows, and drawOther reads the fourth value of row 0 to place the
	 * wind effect above the bird.
	 */
	int[][] PhoenixArray;
	Menu menu;
	Random rd = new Random();
	PhoenixS phoenixs;
	/**
	 * Each level group animates the bird by alternating two PhoenixArray cells: InitUpdate gives
	 * levels 1-5 cells 0 and 1, levels 6-8 cells 2 and 3, and levels 9-12 cells 4 and 5.
	 */
	int[] phoenixAction1 = { 0, 1 };// 关卡1的小鸟动画
	int[] phoenixAction2 = { 2, 3 };// 关卡2的小鸟动画
	int[] phoenixAction3 = { 4, 5 };// 关卡3的小鸟动画
	/**
	 * Horizontal step per frame while a direction flag is set. It also caps the wind push at
	 * speedx/3*2, so 7 gives 4 and 9 or 10 gives 6.
	 */
	int speedx = 8;// X方向速度
	/**
	 * Falling step per frame during Down while the bird is above the lower quarter of the screen;
	 * the Preface drop uses half of it.
	 */
	int speedy = 10;// Y方向速度
	/**
	 * Number of slots in the energy bar and the energy needed to start a climb. From level 4 on,
	 * Update grows it by one per frame up to 30; below that it holds it at 20.
	 */
	int maxindex = 20;
	// 是否向左移动，是否向右移动
	boolean boolLeft = false, boolRight = false;
	/**
	 * Intro sequence for each level. Preface drops the bird to the bottom, Suspended holds it
	 * there while the level number shows, and Start is normal play with gravity, input and
	 * collisions.
	 */
	int PhoenixSstatus = 0;
	final int Preface = 0, Suspended = 1, Start = 2;
	/**
	 * Jump lasts while HighY counts down. Down lasts until a landing or a hit from below switches
	 * back to Jump.
	 */
	int ActionStatus = 0;// 状态
	final int Jump = 0, Down = 1;
	/**
	 * Timestamps around the Suspended pause; time holds the whole seconds between them, and play
	 * starts once it reaches 2.
	 */
	long Prefacetime = 0;
	long Starttime = 0;
	int time = 0;
	/**
	 * Fifteen platform sprites kept as a ring by index. Each barrier spawns directly above
	 * barriers[i - 1], and barrier 0 spawns above the last, so recycling keeps the gaps random but
	 * the order intact. item, YunxiaoS and ShixiaoS are indexed by the same i, so their lengths
	 * must match this one.
	 */
	Barriers[] barriers = new Barriers[15];// 障碍物
	/**
	 * Scratch values for spawning. BarriersX is a fresh random column each time. BarriersY only
	 * accumulates the stacked height during init and is reset in Down.
	 */
	int BarriersX = 0, BarriersY = 0;
	/**
	 * Sideways speed of each barrier, 2 to 4 pixels per frame, used only while its frame is Cloud;
	 * the sign flips when the cloud reaches either screen edge.
	 */
	int[] Barriersspeedx = new int[15];
	int Barriersspeedy = 3;
	/**
	 * Source rectangles for the five barrier types, in the frame order Branches, Leaves,
	 * Springboard, Stone, Cloud. The spacing code treats barriersimg as five equal rows, which is
	 * why its height is divided by 5 throughout.
	 */
	int[][] BarriersArray;
	int[] Barriersindex = { 0, 1, 2, 3, 4 };
	/**
	 * Extra gap between stacked barriers. init, InitUpdate and Update set it to one barrier row
	 * (barriersimg height / 5) on levels 10 to 12 and to 0 elsewhere.
	 */
	int BarriersYZeng = 0;
	/**
	 * Frames since each barrier's cloud last broke. After more than 30 frames, a Cloud barrier is
	 * shown again with its hit count reset, so clouds come back.
	 */
	int[] Barrierstemp = new int[15];
	boolean treeStop = false;
	/**
	 * Cloud-vanish animations, one per barrier slot. A landing on a cloud starts YunxiaoS[i] at
	 * frame 0, and drawOther keeps it pinned to barriers[i] until its frame reaches the end of
	 * Yunxiaoindex.
	 */
	SpriteW[] YunxiaoS = new SpriteW[15];
	int[][] YunxiaoArray;
	/**
	 * Lists each of the four YunxiaoArray strips twice, so the vanish takes eight steps.
	 */
	int[] Yunxiaoindex = { 0, 0, 1, 1, 2, 2, 3, 3 };
	/**
	 * Stone-crumble animations, indexed like YunxiaoS; one starts when a stone takes its second
	 * landing.
	 */
	SpriteW[] ShixiaoS = new SpriteW[15];
	int[][] ShixiaoArray;
	int[] Shixiaoindex = { 0, 0, 1, 1, 2, 2, 3, 3 };
	/**
	 * Fifteen pickups, recycled like the barriers with each one above item[i - 1]. In
	 * PhoenixSLogic the frame decides the effect: frames 0-10 add one energy, 12 gives about six
	 * seconds of invincibility, and 13 and up take one away.
	 */
	Item[] item = new Item[15];
	int[][] ItemArray;
	int Itemx = 0, Itemy = 0;
	int Itemspeedx = 3, Itemspeedy = 3;
	// 道具帧索引，随机时末尾的Itemindexcha个不参与
	int[] Itemindex = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12,13, 14,15,16 };
	/**
	 * Trims the pick ranges. In init, Itemindex[r % (16 - Itemindexcha)] covers frames 0-10 and 12
	 * when this is 4. In the level draws, Itemindex[11 + r % (5 - Itemindexcha)] gives only 12 at
	 * 4, 12-13 at 3, 12-14 at 2, 12-15 at 1 and 12-16 at 0.
	 */
	int Itemindexcha = 4;// 索引从小减去多大不去掉12这个特殊值

	// 已吃水果数量
	int Fruitindex = 0;
	// 已吃钻石数量
	int Gemindex = 0;
	// 毁坏木头数量
	int Woodindex = 0;
	/**
	 * True during the climb between levels. Update sets it when energy reaches maxindex; it blocks
	 * new steering, drains energy and lifts the bird until the bar empties and the next level
	 * begins.
	 */
	boolean boolUpdate = false;// 是否已达到升级帧
	/**
	 * longUpdatetime and gameovertime together time the 15-second empty-bar countdown in
	 * gameovertime(g). Each reset sets gameovertime to 0 and longUpdatetime to now, and opening or
	 * closing the pause menu switches gameovertime the same way as pausetime.
	 */
	long longUpdatetime = 0;
	long gameovertime = 0;// 时间到了
	/**
	 * Row of effectimg to show over the bird: 0 for frames 0-5, 2 for frame 6, 4 for frames 7-10,
	 * frame 12, the climb, invincibility and the rocket, 6 for a hazard hit from above, and 8 for
	 * frames above 12.
	 */
	int effectindex = 0;
	int effecttemp = 0;
	boolean booleffect = false;
	boolean boolgamemenu = false;//是否显示游戏菜单
	/**
	 * Highlighted entry of the pause menu, 0 to 4. The up and down keys wrap it, and drawOther
	 * puts the bird marker on row gamemenuindex of gamemenuimg.
	 */
	int gamemenuindex = 0;

	boolean boolobjectkuang = false;// 接收任务
	boolean boolgameover = false;// 是否游戏结束了
	
	int gametime = 60;// 游戏时间
	/**
	 * gametime() overwrites this every frame with the whole seconds since gameStart less paused
	 * time, and Update stores it as the level's time when the level ends.
	 */
	int lefttime = 60;// 用时(秒)
	/**
	 * Wall-clock start of the current level. It is reset when the loading bar finishes and after
	 * each level change, so lefttime counts per level.
	 */
	long gameStart = 0;
	long pausetime = 0;
	int overtime = 0;// 超时
	/**
	 * Invincibility from frame-12 pickups. While set, hazards are ignored and negative pickups
	 * cost nothing; drawOther clears it once (now - wudistart)/1000 exceeds 5, which is after six
	 * full seconds.
	 */
	boolean boolwudi = false;
	/**
	 * Rocket boost, started by the fire key while energy is positive. drawOther keeps forcing
	 * half-strength jumps and takes one energy every 10 frames until the bar is empty.
	 */
	boolean boolwudihuojian = false;// 是否无敌火箭
	/**
	 * Three cells from the top half of zhadan, each an eighth of its width; a random one is picked
	 * whenever a sprite recycles.
	 */
	int[][] zhadanarray;// 炸弹
	/**
	 * Ten falling sprites. Each falls at its own speed of 5 to 12 pixels per frame, drifts with
	 * the wind and costs energy on contact. Update switches their image to zhadan2 when advancing
	 * to levels 3, 6 and 10.
	 */
	Item[] zhadanS = new Item[10];
	int zhadanindex[] = {0,1,2};
	/**
	 * Range of the random vertical gap between consecutive zhadanS spawn heights. With height 320,
	 * init sets 480 and level 9 uses 480/(9/3) = 160.
	 */
	int zhadancha = 0;
	/**
	 * Spawn heights chosen at setup, all zero or below. A sprite that falls past the bottom
	 * returns to its own stored height with a new column, so the vertical pattern repeats.
	 */
	int[] zhadany = new int[10];
	
	/**
	 * Nine cells of snowimg in three columns of three. snowAction groups them into three six-step
	 * sequences that show each cell twice.
	 */
	int[][] snowarray;// 冰块
	Item[] snowS = new Item[10];
	int[][] snowAction = { { 0, 0, 1, 1, 2, 2 }, { 3, 3, 4, 4, 5, 5 },
			{ 6, 6, 7, 7, 8, 8 }, };
	int snowindex[] = {0,1,2};
	/**
	 * Spawn-gap range for snowS, the counterpart of zhadancha. init sets height*3/2, and the level
	 * code widens it to two screen heights on levels 8, 11 and 12.
	 */
	int snowcha = 0;
	int[] snowy = new int[10];
	/**
	 * Frames since the last pickup; this drives the idle energy drain in PhoenixSLogic.
	 */
	int tempFruit = 0;
	/**
	 * Wind cycle counter. At frame 20 a direction is rolled. From frame 21 the gust runs if the
	 * roll was 1 or -1; any other roll resets the counter to 0 to try again.
	 */
	int tempzrfeng = 0;
	/**
	 * Wind direction: 1 pushes right and draws fengimgzuo, -1 pushes left and draws fengimgyou,
	 * and any other value means calm.
	 */
	int zrfengxiang = 0;
	/**
	 * Current wind push in pixels per frame. It is added to the bird's x and to every falling
	 * sprite's x, and grows by one per frame up to the speedx/3*2 cap.
	 */
	int leafzrfeng = 0;
	/**
	 * Counts gust frames; a gust may end after 30 frames, or 40 for a left gust on levels 9 and
	 * 12, once the wind animation is back at its end row.
	 */
	int fengtemp = 0;
	/**
	 * Row of the five-row wind image. fengtempindex moves it on every third frame, wrapping in the
	 * gust's direction.
	 */
	int fengindex = 0;
	int fengtempindex = 0;
	/**
	 * Offset of the trailing wind sprite. It drifts 5 pixels sideways and 2 down per frame and
	 * snaps back to zero after travelling one bird-image width.
	 */
	int fengx = 0;
	int fengy = 0;
	/**
	 * Set after the level-12 drain empties the bar. run then plays the ending scroll instead of
	 * the game screen, and keyPressed ignores game keys.
	 */
	boolean gameWin = false;
	/**
	 * gamewinindex toggles between the two halves of gamewinimg every five frames, and
	 * gamewinbackmove scrolls gamewinback left one pixel per frame.
	 */
	int gamewinindex = 0;
	int gamewinbackmove = 0;

	boolean boolkey = false;
	/**
	 * Where the last frame 7-10 pickup was collected. drawOther flashes itemimg cell 11 there and
	 * sets both values to -100 once effecttemp reaches 4.
	 */
	int pickupx = 0;
	int pickupy = 0;
	/**
	 * Frame counter shared by the climb drain in Update, which takes one energy every 2 frames,
	 * and the rocket in drawOther, which takes one every 10.
	 */
	int drainFrame = 0;
	int wintemp = 0;
	/**
	 * Seconds the left soft-key label stays fully shown. softlefttime counts down from it starting
	 * at softgameStart, and once the count goes negative, boolmenumove and softy slide the label
	 * down out of its clip two pixels per frame.
	 */
	int softtime = 3;
	int softlefttime = 3;
	long softgameStart = 0;
	boolean boolmenumove = false;
	int softy = 0;
	int oldtime;
	int blinkTime = 0;
	/**
	 * Both the invincibility pickup and the rocket set this start time, but only boolwudi is ended
	 * by it.
	 */
	long wudistart;

	/**
	 * Registers the canvas with the device key listener. It loads only the images that the loading
	 * and soft-key screens need, sets up the menu and starts the game thread; the level art is
	 * loaded later by loadRes during Loading.
	 */
	protected MainCanvas(boolean suppressKeyEvents) {
		super(suppressKeyEvents);
		// Gives the first invincibility check a base time; pickups and the rocket overwrite it.
		wudistart = System.currentTimeMillis();//无敌开始
		Application.getApplication().addKeyListener(this);
		this.setFullScreenMode(true);
		// Menu keeps a reference to this canvas, and run and keyPressed hand control to it while
		// status is MainMenu.
		this.menu = new Menu(this);
		loadback = Func.crtImg("/loadbackimg.png");
		loading = Func.crtImg("/loadingimg.png");
		loadkuang = Func.crtImg("/loadkuang.png");
		loadingimg = Func.crtImg("/loading.png");
		softR = Func.crtImg("/softr.png");
		softL = Func.crtImg("/softl.png");
		for (int i = 0; i < Pointstime.length; i++) {
			Pointstime[i] = 0;
		}

		status = MainMenu;
		// The menu opens on its first logo.
		menu.status = menu.Logo1;
		// The thread runs run() for the life of the canvas, so every field it touches must be set
		// before start is called.
		Thread thread = new Thread(this);
		thread.start();
	}

	/**
	 * Resets all per-level state and rebuilds the sprites for the current Points. It reads
	 * barriersimg, itemimg, phoeniximg, yunxiao, shixiao, zhadan and snowimg, so loadRes must run
	 * first. Points must already hold the level, because barrier types, gaps and hazard spawns
	 * depend on it. InitUpdate follows it to apply speeds, art and spawn ranges for that level.
	 */
	public void init() {

		boolgamemenu = false;// 是否显示游戏菜单
		gamemenuindex = 0;
		tempFruit = 0;
		boolgameover = false;// 是否游戏结束了
		maxindex = 20;

		// Both spawn-gap ranges start at one and a half screen heights; InitUpdate then adjusts
		// them per level.
		zhadancha = height * 3 / 2;
		for (int i = 0; i < zhadanS.length; i++) {
			zhadany[i] = 0;
		}
		snowcha = height * 3 / 2;
		for (int i = 0; i < snowS.length; i++) {
			snowy[i] = 0;
		}
		speedx = 8;// X方向速度
		speedy = 10;// Y方向速度
		// 是否向左移动，是否向右移动
		boolLeft = false;
		boolRight = false;
		PhoenixSstatus = 0;
		ActionStatus = 0;
		Prefacetime = 0;
		Starttime = 0;
		time = 0;
		BarriersX = 0;
		BarriersY = 0;
		Barriersspeedy = 3;
		treeStop = false;
		Itemx = 0;
		Itemy = 0;
		Itemspeedx = 3;
		Itemspeedy = 3;
		Itemindexcha = 4;

		// 已吃水果数量
		Fruitindex = 0;

		// 已吃钻石数量
		Gemindex = 0;

		// 毁坏木头数量
		Woodindex = 0;

		boolUpdate = false;// 是否已达到升级帧

		effectindex = 0;
		effecttemp = 0;
		booleffect = false;

		gametime = 60;// 游戏时间
		lefttime = 60;// 用时

		gameStart = System.currentTimeMillis();
		pausetime = 0;
		overtime = 0;// 超时
		boolwudi = false;
		boolwudihuojian = false;// 是否无敌火箭

		tempzrfeng = 0;
		zrfengxiang = 0;
		leafzrfeng = 0;
		fengtemp = 0;
		fengtempindex = 0;
		fengx = 0;
		fengy = 0;
		gameWin = false;
		gamewinindex = 0;
		gamewinbackmove = 0;

		PhoenixArray = new int[][] { { 25, 14, 38, 26 }, { 25, 67, 40, 28 },
				{ 23, 117, 43, 27 }, { 20, 171, 50, 28 },
				{ 24, 212, 53, 37 }, { 22, 269, 55, 37 } };
		// The bird starts at mid-width, two thirds of the way down, and the Preface phase drops it
		// to the bottom edge.
		phoenixs = new PhoenixS(phoeniximg, PhoenixArray);
		phoenixs.setPostion(width / 2, height / 3 * 2);
		phoenixs.setframeArray(phoenixAction1);
		BarriersArray = new int[][] { { 2, 3, 59, 24 }, { 4, 36, 55, 16 },
				{ 6, 71, 52, 8 }, { 7, 101, 50, 9 },
				{ 4, 127, 57, 17 }, };

		if (Points == 10 || Points == 11 || Points == 12) {
			BarriersYZeng = barriersimg.getHeight() / 5;
		} else {
			BarriersYZeng = 0;
		}
		// Stacks the barriers upward from the bottom. BarriersX falls in barrierWidth/2 to width -
		// barrierWidth/2 - 1. BarriersY grows by a gap of h/5 to 2h/5 - 1 plus BarriersYZeng,
		// where h is barriersimg's height; with h 150 and no extra gap, each barrier sits 30 to 59
		// pixels above the last.
		for (int i = 0; i < barriers.length; i++) {
			BarriersX = Math.abs(rd.nextInt()
					% (width - barriersimg.getWidth())) + barriersimg.getWidth()
					/ 2;
			BarriersY += Math.abs(rd.nextInt() % (barriersimg.getHeight() / 5))
					+ BarriersYZeng + barriersimg.getHeight() / 5;
			barriers[i] = new Barriers(barriersimg, BarriersArray);
			barriers[i].setPostion(BarriersX, height - BarriersY);
			// Only clouds use this speed; other barrier types stay put horizontally.
			Barriersspeedx[i] = Math.abs(rd.nextInt() % 3) + 2;
			Barrierinit(i);
			Barrierstemp[i] = 0;
		}

		// Item frames index these seventeen source rectangles, and the placement code treats
		// itemimg as 17 equal cells of width / 17.
		ItemArray = new int[][] { { 5, 5, 16, 17 }, { 30, 5, 18, 17 },
				{ 52, 5, 26, 18 }, { 81, 5, 21, 18 }, { 105, 1, 22, 25 },
				{ 134, 6, 18, 17 }, { 158, 1, 25, 24 }, { 186, 5, 18, 19 },
				{ 212, 4, 18, 18 }, { 237, 5, 18, 18 }, { 264, 4, 17, 18 },
				{ 315, 4, 19, 19 }, { 315, 4, 19, 19 }, { 341, 5, 20, 19 },
				{ 369, 3, 15, 20 }, { 393, 7, 21, 14 }, { 419, 2, 19, 22 } };
		for (int i = 0; i < item.length; i++) {
			// x stays two cells in from either edge. With itemimg 340 wide (20-pixel cells) and
			// width 240, Itemx lies between 40 and 199.
			Itemx = Math.abs(rd.nextInt() % (width - itemimg.getWidth() / 17
					* 4)) + itemimg.getWidth() / 17 * 2;
			// Each item spawns a random amount up to height/10, plus two item heights, above the
			// previous one.
			Itemy += Math.abs(rd.nextInt() % (height / 10))
					+ itemimg.getHeight() * 2;

			item[i] = new Item(itemimg, ItemArray);
			item[i].setPostion(Itemx, height - Itemy);
			// Picks from the first 16 - Itemindexcha entries of Itemindex; for the starting value
			// 4 that means frames 0 to 10 or 12.
			item[i]
					.setFrame(Math.abs(Itemindex[Math.abs(rd.nextInt()
							% (Itemindex.length - Itemindexcha))]));

		}
		// Frame 12 is the invincibility pickup. Level 2 turns any drawn here into 13 and other
		// levels turn it into 6, so no level starts with one on screen.
		if (Points == 2) {
			for (int i = 0; i < item.length; i++) {
				if (item[i].frame == 12) {
					item[i].setFrame(13);
				}
			}
		} else {
			for (int i = 0; i < item.length; i++) {
				if (item[i].frame == 12) {
					item[i].setFrame(6);
				}
			}
		}
		// Four equal horizontal strips of yunxiao, top to bottom, one per vanish frame.
		YunxiaoArray = new int[][] {
				{ 0, 0, yunxiao.getWidth(), yunxiao.getHeight() / 4 },
				{ 0, yunxiao.getHeight() / 4, yunxiao.getWidth(),
						yunxiao.getHeight() / 4 },
				{ 0, yunxiao.getHeight() / 4 * 2, yunxiao.getWidth(),
						yunxiao.getHeight() / 4 },
				{ 0, yunxiao.getHeight() / 4 * 3, yunxiao.getWidth(),
						yunxiao.getHeight() / 4 } };
		// Effect sprites start hidden and off-screen; they show only when a cloud or stone breaks.
		for (int i = 0; i < YunxiaoS.length; i++) {
			YunxiaoS[i] = new SpriteW(yunxiao, YunxiaoArray);
			YunxiaoS[i].setframeArray(Yunxiaoindex);
			YunxiaoS[i].setPostion(-100, -100);
			YunxiaoS[i].setVisible(false);
		}

		ShixiaoArray = new int[][] {
				{ 0, 0, shixiao.getWidth(), shixiao.getHeight() / 4 },
				{ 0, shixiao.getHeight() / 4, shixiao.getWidth(),
						shixiao.getHeight() / 4 },
				{ 0, shixiao.getHeight() / 4 * 2, shixiao.getWidth(),
						shixiao.getHeight() / 4 },
				{ 0, shixiao.getHeight() / 4 * 3, shixiao.getWidth(),
						shixiao.getHeight() / 4 } };
		for (int i = 0; i < ShixiaoS.length; i++) {
			ShixiaoS[i] = new SpriteW(shixiao, ShixiaoArray);
			ShixiaoS[i].setframeArray(Shixiaoindex);
			ShixiaoS[i].setPostion(-100, -100);
			ShixiaoS[i].setVisible(false);
		}

		snowarray = new int[][] { { 7, 8, 21, 21 },
				{ 8, 43, 20, 20 }, { 7, 77, 21, 21 },
				{ 41, 6, 24, 24 }, { 40, 41, 25, 24 },
				{ 40, 76, 26, 23 }, { 74, 4, 27, 27 },
				{ 74, 40, 27, 25 }, { 75, 75, 26, 26 } };
		zhadanarray = new int[][] { 
				{ 0, 0, zhadan.getWidth() / 4 / 2, zhadan.getHeight()/ 2 },
				{ zhadan.getWidth() / 4 / 2, 0, zhadan.getWidth() / 4 / 2, zhadan.getHeight() / 2},
				{ zhadan.getWidth() / 4, 0, zhadan.getWidth() / 4 / 2, zhadan.getHeight() / 2},
				};
		// Hazards are placed only on levels 3, 6, 7 and 9 to 12; on other levels no position or
		// speed is set here.
		for (int i = 0; i < zhadanS.length; i++) {
			zhadanS[i] = new Item(zhadan,zhadanarray);
			zhadanS[i].setFrame(0);
			if (Points >= 3 && Points != 4 && Points != 5 && Points != 8) {
				zhadanS[i].setx(Math.abs(rd.nextInt() % (width - zhadanarray[0][2]*2))
						+ zhadanarray[0][2]);
				// Sprite 0 starts up to zhadancha above the top edge, and each later sprite up to
				// zhadancha above the previous one, so y values never increase along the array.
				if (i == 0) {
					zhadany[i] = -Math.abs(rd.nextInt() % zhadancha);
				} else {
					zhadany[i] = zhadany[i - 1]
							- Math.abs(rd.nextInt() % zhadancha);
				}
				zhadanS[i].sety(zhadany[i]);
				zhadanS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
			}
		}
		// snowS follows the same level rule and stacking as zhadanS, using snowcha, and every
		// sprite starts on the first tumble sequence.
		for (int i = 0; i < snowS.length; i++) {
			snowS[i] = new Item(snowimg, snowarray);
			snowS[i].setframeArray(snowAction[0]);
			if (Points >= 3 && Points != 4 && Points != 5 && Points != 8) {
				snowS[i].setx(Math.abs(rd.nextInt() % (width - snowarray[0][2]*2))
						+ snowarray[0][2]);
				if (i == 0) {
					snowy[i] = -Math.abs(rd.nextInt() % snowcha);
				} else {
					snowy[i] = snowy[i - 1]
							- Math.abs(rd.nextInt() % snowcha);
				}
				snowS[i].sety(snowy[i]);
				snowS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
			}
		}
		// A level starts with zero energy, so the countdown base is reset here; PhoenixSLogic
		// resets it again when the intro ends.
		gameovertime = 0;
		longUpdatetime = System.currentTimeMillis();
	}

	/**
	 * Routes canvas key presses by status. The menu gets every key. In play, gameKey handles soft
	 * keys and the pause menu, and PhoenixSkeyP steers the bird. During the ending animation
	 * neither runs, and after game over only gameKey still runs.
	 */
	protected void keyPressed(int keyCode) {
		switch (status) {
		case MainMenu: {// 菜单
			menu.menuKey(keyCode);
		}
			break;
		case Newgame: // 游戏中
		case StageMode: {
			if (!gameWin) {
				gameKey(keyCode);
				if (!boolgameover) {
					PhoenixSkeyP(keyCode);
				}
			}
		}
			break;

		}

	}

	/**
	 * Only the gameplay statuses react to releases, and only for the keys PhoenixSkeyR lists;
	 * arrow steering needs no release because it toggles.
	 */
	protected void keyReleased(int keyCode) {
		switch (status) {
		case Newgame: // 游戏中
		case StageMode: {
			PhoenixSkeyR(keyCode);
		}
			break;

		}
	}

	/**
	 * Ends the hold-style moves: releasing F or S clears the matching direction, and releasing
	 * fire or 5 clears treeStop.
	 */
	public void PhoenixSkeyR(int key) {
		switch (key) {
		case KEY_FIRE:
		case '5': {
			treeStop = false;
		}
			break;
		case 'F':
		case 'f': {
			boolRight = false;
		}
			break;
		case 'S':
		case 's': {
			boolLeft = false;
		}
			break;
		}
	}

	/**
	 * Arrow keys and 4 or 6 toggle steering. A direction pressed while moving the other way stops
	 * the bird; otherwise it sets that direction, so left then right stops, and right again moves
	 * right. F and S set a direction that lasts until release. While boolUpdate is set no
	 * direction is started, though F and S still clear the opposite one.
	 */
	public void PhoenixSkeyP(int key) {
		switch (key) {
		case KEY_FIRE:
		case '5': {
			treeStop = true;

		}
			break;
		case KEY_LEFT:
		case '4': {
			if (!boolUpdate) {
				if (boolRight) {
					boolLeft = false;
					boolRight = false;
				} else {
					boolLeft = true;
					boolRight = false;
				}
			}
		}
			break;
		case KEY_RIGHT:
		case '6': {
			if (!boolUpdate) {
				if (boolLeft) {
					boolRight = false;
					boolLeft = false;
				} else {
					boolRight = true;
					boolLeft = false;
				}
			}
		}
			break;
		case 'F':
		case 'f': {
			boolkey = false;
			if (!boolUpdate) {
				boolRight = true;
			}
			boolLeft = false;
		}
			break;
		case 'S':
		case 's': {
			boolkey = false;
			if (!boolUpdate) {
				boolLeft = true;
			}
			boolRight = false;
		}
			break;
		}
	}

	/**
	 * Handles in-game soft keys and menu navigation. gamemenuindex runs from 0 to 4: restart,
	 * quit, 2, about and help. It holds the canvas lock, as logics and drawOther do, so that a
	 * restart never runs in the middle of a frame.
	 */
	private synchronized void gameKey(int kc) {
		switch (kc) {
		case SOFT_C:

			// Outside the menu, fire starts the rocket boost while the bar holds energy. In the
			// menu, it confirms the highlighted item just like SOFT_L.
			if (PhoenixSstatus == Start) {
				if (!boolgamemenu) {
					// Energy must be above zero to launch; drawOther then spends it while the
					// rocket runs.
					if (!boolgameover && Fruitindex > 0) {
						boolwudihuojian = true;
						wudistart = System.currentTimeMillis();
					}
				} else {
					// Restart rebuilds the current level in place, keeping Points: init resets
					// state and sprites, InitUpdate reapplies the level settings, and the
					// countdown base and music restart.
					if (gamemenuindex == 0) {// 重新开始
						boolgameover = false;
						init();
						InitUpdate();
						gameovertime = 0;
						boolgameover = false;
						longUpdatetime = System.currentTimeMillis();
						boolgamemenu = false;
						menu.mp.play(-1, (menu.Vol * 100) / menu.maxVol);
					} else {
						// Items 1 to 4 hand control to the menu by setting menu.status and status.
						// Only quit also clears boolgamemenu; the other three leave the game
						// paused.
						if (gamemenuindex == 1) {// 退出
							menu.status = menu.MainMenu;
							status = MainMenu;
							 boolgamemenu=false;
						} 
						else if (gamemenuindex == 2) {
							menu.status = menu.Music;
							status = MainMenu;
						}
						else if (gamemenuindex == 3) {// 关于
							// About and help reset the text scroll and pass the text, font and
							// menu.textW to Func.getSubsection to build the lines the menu shows.
							menu.stringYOff = 0;
							menu.textLines = Func.getSubsection(menu.aboutStr, menu.f,
									menu.textW, " ");
							menu.status = menu.About;
							status = MainMenu;
						}
						else if (gamemenuindex == 4) {// 帮助
							menu.stringYOff = 0;
							menu.textLines = Func.getSubsection(menu.helpStr, menu.f,
									menu.textW, " ");
							menu.status = menu.Help;
							status = MainMenu;
						}
					}

				}
			}

			break;
		case SOFT_L:
			if (PhoenixSstatus == Start) {
				if (!boolgamemenu) {// 不是游戏菜单界面
					if (!boolobjectkuang) {
						softtime = 3;
						softlefttime = 3;
						softgameStart = System.currentTimeMillis();
						boolmenumove = false;
						if (softy == 0) {// 没有显示菜单
							if (!boolmenumove) {
								// pausetime switches between two meanings. While paused it holds
								// the time the pause began; after resuming it holds the total
								// paused milliseconds, because now minus the pause start gives the
								// pause length. gametime() subtracts it from the elapsed time, so
								// every place that opens or closes the pause menu must apply this
								// same now-minus-value step exactly once.
								pausetime = System.currentTimeMillis()
										- pausetime;
								// gameovertime uses the same switch as pausetime, so the 15-second
								// countdown in gameovertime(g) freezes while the menu is open.
								gameovertime = System.currentTimeMillis()
										- gameovertime;
								boolgamemenu = true;
								menu.mp.stop();
							}
						}
					} else {
						pausetime = System.currentTimeMillis() - pausetime;
						boolobjectkuang = false;
					}
				} else {// 游戏菜单界面
					if (gamemenuindex == 0) {// 重新开始
						boolgameover = false;
						init();
						InitUpdate();
						gameovertime = 0;
						boolgameover = false;
						longUpdatetime = System.currentTimeMillis();
						boolgamemenu = false;
						menu.mp.play(-1, (menu.Vol * 100) / menu.maxVol);
					} else {
						if (gamemenuindex == 1) {// 退出
							menu.status = menu.MainMenu;
							status = MainMenu;
							 boolgamemenu=false;
						} 
						else if (gamemenuindex == 2) {
							menu.status = menu.Music;
							status = MainMenu;
						}
						else if (gamemenuindex == 3) {// 关于
							menu.stringYOff = 0;
							menu.textLines = Func.getSubsection(menu.aboutStr, menu.f,
									menu.textW, " ");
							menu.status = menu.About;
							status = MainMenu;
						}
						else if (gamemenuindex == 4) {// 帮助
							menu.stringYOff = 0;
							menu.textLines = Func.getSubsection(menu.helpStr, menu.f,
									menu.textW, " ");
							menu.status = menu.Help;
							status = MainMenu;
						}
					}
				}
			}
			break;
		// Up and down move only the pause-menu highlight, wrapping between 0 and 4; while the menu
		// is closed they do nothing here.
		case '2':
		case KEY_UP: {
			if (boolgamemenu) {
				gamemenuindex--;
				if (gamemenuindex < 0) {
					gamemenuindex = 4;// 游戏菜单修改
				}
			}
		}
			break;
		case '8':
		case KEY_DOWN: {
			if (boolgamemenu) {
				gamemenuindex++;
				if (gamemenuindex > 4) {// 游戏菜单修改
					gamemenuindex = 0;
				}
			}
		}
			break;
		// This case has no break: execution falls into SOFT_BACK, which only breaks.
		case SOFT_R: {
			if (boolgamemenu) {
				// Closing the menu applies the second half of the pause-time switch, so pausetime
				// and gameovertime become paused durations again.
				pausetime = System.currentTimeMillis() - pausetime;
				gameovertime = System.currentTimeMillis() - gameovertime;
				boolgamemenu = false;
				menu.mp.play(-1, (menu.Vol * 100) / menu.maxVol);
			}

		}
		case SOFT_BACK:

			break;
		}

	}

	/**
	 * Per-frame game logic for the current status. Loading advances the progress bar, Newgame
	 * runs gameplay, and MainMenu passes control to the menu.
	 */
	synchronized void logics(Graphics g, int keyCode) {
		switch (status) {
		case Loading: {
			// The loading bar grows 3 pixels per frame, and drawBack clips the loading image to
			// loadindex pixels wide, so it fills left to right.
			loadindex = loadindex + 3;

			// On the third frame (loadindex 9) the level is built. Points comes from the menu's
			// stage selection when continuing, otherwise 1; then loadRes, init and InitUpdate run
			// in the order each one needs.
			if (loadindex == 9) {
				Points = 1;
				if (menu.status == menu.Continue) {
					Points = menu.stagelightindex+1;
				}
				loadRes();

				boolgameover = false;
				init();
				InitUpdate();
				boolgameover = false;
				if (menu.status == menu.Continue) {
					Points = menu.stagelightindex+1;
				}
				InitUpdate();
			}

			// Once the bar spans the loading image, every clock restarts from now so loading time
			// is not counted, and play begins in Newgame.
			if (loadindex >= loading.getWidth()) {
				softtime = 3;
				softlefttime = 3;
				softgameStart = System.currentTimeMillis();

				gameStart = System.currentTimeMillis();
				pausetime = 0;
				boolmenumove = false;
				softy = 0;
				gameovertime = 0;
				longUpdatetime = System.currentTimeMillis();
				menu.mp.play(-1, (menu.Vol * 100) / menu.maxVol);

				loadindex = 0;
				status = Newgame;
			}
		}
			break;
		case Newgame: {
			// lefttime is refreshed first each frame, so Update records the current elapsed
			// seconds when a level ends.
			gametime();
			if (boolgamemenu) {// 游戏菜单显示时暂停
			} else {
				// While the pause menu is open nothing below runs, which freezes all movement;
				// otherwise the soft-key countdown and slide run first.
				softtime();// 显示菜单
				if (boolmenumove) {
					softy += 2;
					if (softy >= softR.getHeight()) {
						softy = softR.getHeight();
					}
				}
				if (!boolmenumove) {
					softy = softy - 2;
					if (softy <= 0) {
						softy = 0;
					}
				}
				// During the climb PhoenixSLogic is skipped and no collision is tested. Barriers
				// are reset to hit count 0 and recycled above their predecessor when they pass
				// below the screen, and falling sprites keep moving.
				if (boolUpdate) {// 当前生命值已经很少要升级了
					for (int i = 0; i < barriers.length; i++) {
						barriers[i].index = 0;
						if (barriers[i].gety() >= height + barriersimg.getHeight()
								/ 5) {
							if (i == 0) {
								barriers[i]
										.setPostion(
												BarriersX,
												barriers[barriers.length - 1]
														.gety()
														- (Math
																.abs(rd
																		.nextInt()
																% (barriersimg
																		.getHeight() / 5))
																+ BarriersYZeng + barriersimg
																.getHeight() / 5));
							} else {
								barriers[i]
										.setPostion(
												BarriersX,
												barriers[i - 1].gety()
														- (Math
																.abs(rd
																		.nextInt()
																% (barriersimg
																		.getHeight() / 5))
																+ BarriersYZeng + barriersimg
																.getHeight() / 5));
							}
							Barrierinit(i);
							barriers[i].index = 0;
							barriers[i].setVisible(true);
						}
					}
					
					// During the climb, hazards recycle on levels 3, 6 and 10 to 12; on levels 4,
					// 5, 7, 8 and 9 they only move and wrap sideways.
					if (Points >= 3 && Points != 4 && Points != 5&& Points != 7 && Points != 8&& Points != 9) {
						for (int i = 0; i < zhadanS.length; i++) {
							
							zhadanS[i].move(leafzrfeng, zhadanS[i].speed);
							// Horizontal wrap: a sprite pushed past either edge by the wind
							// reappears at the opposite edge.
							if (zhadanS[i].getx() < 0) {
								zhadanS[i].x = width;
							}
							if (zhadanS[i].getx() > width) {
								zhadanS[i].x = 0;
							}
							if (zhadanS[i].gety() >= height + zhadanarray[0][3]) {
								if (i == 0) {
									zhadanS[i].sety(zhadany[i]);
								} else {
									zhadanS[i].sety(zhadany[i]);
								}
								zhadanS[i].setFrame(Math.abs(rd
										.nextInt()
										% zhadanindex.length));
								zhadanS[i]
										.setx(Math.abs(rd.nextInt()
												% (width - zhadanarray[0][2]*2))+zhadanarray[0][2]);
								zhadanS[i].speed = Math.abs(rd
										.nextInt() % 8) + 5;
							}
						}
					} else {
						if (Points >= 3) {
							for (int i = 0; i < zhadanS.length; i++) {
								zhadanS[i].move(leafzrfeng, zhadanS[i].speed);
								if (zhadanS[i].getx() < 0) {
									zhadanS[i].x = width;
								}
								if (zhadanS[i].getx() > width) {
									zhadanS[i].x = 0;
								}
							}
						}
					}
					// During the climb snowS moves and recycles on levels 7, 8 and 10 to 12; on
					// the other levels from 3 up it only moves and animates.
					if (Points == 7 || Points == 8 || Points == 10||Points == 11
							|| Points == 12) {
						for (int i = 0; i < snowS.length; i++) {
							snowS[i].move(leafzrfeng, snowS[i].speed);
							if (snowS[i].getx() < 0) {
								snowS[i].x = width;
							}
							if (snowS[i].getx() > width) {
								snowS[i].x = 0;
							}
							snowS[i].nextFrame();
							if (snowS[i].gety() >= height + snowarray[0][3]) {
								if (i == 0) {
									snowS[i].sety(snowy[i]);
								} else {
									snowS[i].sety(snowy[i]);
								}
								snowS[i]
										.setframeArray(snowAction[Math
												.abs(rd
														.nextInt()
														% snowAction.length)]);
								snowS[i]
										.setx(Math.abs(rd.nextInt()
												% (width - snowarray[0][2]*2))+snowarray[0][2]);
								snowS[i].speed = Math.abs(rd
										.nextInt() % 8) + 5;
							}
						}
					} else {
						if (Points >= 3) {
							for (int i = 0; i < snowS.length; i++) {
								snowS[i].move(leafzrfeng, snowS[i].speed);
								if (snowS[i].getx() < 0) {
									snowS[i].x = width;
								}
								if (snowS[i].getx() > width) {
									snowS[i].x = 0;
								}
								snowS[i].nextFrame();
							}
						}
					}
				} else {
					// Normal play: PhoenixSLogic moves the bird and the world, then falling
					// sprites move and collide once the intro has reached Start.
					PhoenixSLogic();// 遇羽飞大侠逻辑
					if (PhoenixSstatus == Start) {
						// Levels 1, 2, 4 and 5 take the last branch, where hazards fall straight
						// down without wind and are not recycled. On levels 7 to 9, only hazards
						// whose box overlaps the screen move, and none recycle. Levels 3, 6 and 10
						// to 12 recycle hazards that pass the bottom.
						if (Points >= 3 && Points != 4 && Points != 5) {
							if (Points == 7 || Points == 8 || Points == 9) {
								for (int i = 0; i < zhadanS.length; i++) {
									if ( zhadanS[i].getx()
											- zhadanarray[0][2] < width
											&& zhadanS[i].getx()
													+ zhadanarray[0][2] > 0
											&& zhadanS[i].gety()
													+ zhadanarray[0][3] > 0
											&& zhadanS[i].gety()
													- zhadanarray[0][3] < height) {
										zhadanS[i].move(leafzrfeng, zhadanS[i].speed);
										if (zhadanS[i].getx() < 0) {
											zhadanS[i].x = width;
										}
										if (zhadanS[i].getx() > width) {
											zhadanS[i].x = 0;
										}
										// A hit counts only while the sprite is visible and
										// neither invincibility nor the rocket is active. The
										// sprite is then hidden, so it costs at most one energy
										// until it recycles.
										if (phoenixs.isColl(zhadanS[i])
												&& zhadanS[i].isVisble
												&& !boolwudi && !boolwudihuojian) {
											int oldFruitindex = Fruitindex;
											// If the sprite was level with or above the bird
											// before this frame's step (y - speed <= bird y), it
											// struck from above: the bird is knocked down
											// BoardHighjump pixels, loses one energy and shows
											// effect row 6. Otherwise the bird met it from below
											// and bounces off it like a board.
											if (zhadanS[i].gety()
													- zhadanS[i].speed <= phoenixs
													.gety()) {
												phoenixs.y = phoenixs.y
														+ BoardHighjump;

												Fruitindex--;
												effectindex = 6;
												effecttemp = 0;
												booleffect = true;
											} else {
												HighY = BoardHighjump;// 反向跳
												ActionStatus = Jump;
											}

											// oldFruitindex holds the energy before the hit. The countdown
											// restarts only when this hit emptied the bar; if the
											// bar was already empty, the countdown keeps running.
											if (Fruitindex <= 0) {
												if (oldFruitindex != 0) {
													gameovertime = 0;
													longUpdatetime = System
															.currentTimeMillis();
												}
												Fruitindex = 0;

											}
											zhadanS[i].isVisble = false;

										}
									}
								}
							} else {
								// Recycling: a sprite one sprite height below the screen returns
								// to its stored spawn height with a new column, cell and speed,
								// and can be hit again.
								for (int i = 0; i < zhadanS.length; i++) {
									zhadanS[i].move(leafzrfeng, zhadanS[i].speed);
									if (zhadanS[i].getx() < 0) {
										zhadanS[i].x = width;
									}
									if (zhadanS[i].getx() > width) {
										zhadanS[i].x = 0;
									}
									if (zhadanS[i].gety() >= height + zhadanarray[0][3]) {
										if (i == 0) {
											zhadanS[i].sety(zhadany[i]);
										} else {
											zhadanS[i].sety(zhadany[i]);
										}
										zhadanS[i].setFrame(Math.abs(rd
												.nextInt()
												% zhadanindex.length));
										zhadanS[i]
												.setx(Math.abs(rd.nextInt()
														% (width - zhadanarray[0][2]*2))+zhadanarray[0][2]);
										zhadanS[i].speed = Math.abs(rd
												.nextInt() % 8) + 5;
										zhadanS[i].isVisble = true;
									}
									if (phoenixs.isColl(zhadanS[i])
											&& zhadanS[i].isVisble
											&& !boolwudi && !boolwudihuojian) {
										int oldFruitindex = Fruitindex;
										if (zhadanS[i].gety()
												- zhadanS[i].speed <= phoenixs
												.gety()) {
											phoenixs.y = phoenixs.y
													+ BoardHighjump;

											Fruitindex--;
											effectindex = 6;
											effecttemp = 0;
											booleffect = true;
										} else {
											HighY = BoardHighjump;// 反向跳
											ActionStatus = Jump;
										}

										if (Fruitindex <= 0) {
											if (oldFruitindex != 0) {
												gameovertime = 0;
												longUpdatetime = System
														.currentTimeMillis();
											}
											Fruitindex = 0;

										}
										zhadanS[i].isVisble = false;

									}
								}
							}
							if (Points == 7 || Points == 8 || Points == 10||Points == 11
									|| Points == 12) {
								for (int i = 0; i < snowS.length; i++) {
									snowS[i].move(leafzrfeng, snowS[i].speed);
									if (snowS[i].getx() < 0) {
										snowS[i].x = width;
									}
									if (snowS[i].getx() > width) {
										snowS[i].x = 0;
									}
									snowS[i].nextFrame();
									if (snowS[i].gety() >= height + snowarray[0][3]) {
										if (i == 0) {
											snowS[i].sety(snowy[i]);
										} else {
											snowS[i].sety(snowy[i]);
										}
										snowS[i]
												.setframeArray(snowAction[Math
														.abs(rd
																.nextInt()
																% snowAction.length)]);
										snowS[i]
												.setx(Math.abs(rd.nextInt()
														% (width - snowarray[0][2]*2))+snowarray[0][2]);
										snowS[i].speed = Math.abs(rd
												.nextInt() % 8) + 5;
										snowS[i].isVisble = true;
									}

									if (phoenixs.isColl(snowS[i])
											&& snowS[i].isVisble
											&& !boolwudi && !boolwudihuojian) {
										int oldFruitindex = Fruitindex;
										if (snowS[i].gety()
												- snowS[i].speed <= phoenixs
												.gety()) {
											phoenixs.y = phoenixs.y
													+ BoardHighjump;

											Fruitindex--;
											effectindex = 6;
											effecttemp = 0;
											booleffect = true;
										} else {
											HighY = BoardHighjump;// 反向跳
											ActionStatus = Jump;
										}

										if (Fruitindex <= 0) {
											if (oldFruitindex != 0) {
												gameovertime = 0;
												longUpdatetime = System
														.currentTimeMillis();
											}
											Fruitindex = 0;

										}
										snowS[i].isVisble = false;

									}
								}
							}else{
								for (int i = 0; i < snowS.length; i++) {
									if (snowS[i].getx()
											- snowarray[0][2] < width
											&& snowS[i].getx()
													+ snowarray[0][2] > 0
											&& snowS[i].gety()
													+ snowarray[0][3] > 0
											&& snowS[i].gety()
													- snowarray[0][3] < height) {
										snowS[i].move(leafzrfeng, snowS[i].speed);
										if (snowS[i].getx() < 0) {
											snowS[i].x = width;
										}
										if (snowS[i].getx() > width) {
											snowS[i].x = 0;
										}
										snowS[i].nextFrame();
										if (phoenixs.isColl(snowS[i])
												&& snowS[i].isVisble
												&& !boolwudi && !boolwudihuojian) {
											int oldFruitindex = Fruitindex;
											if (snowS[i].gety()
													- snowS[i].speed <= phoenixs
													.gety()) {
												phoenixs.y = phoenixs.y
														+ BoardHighjump;

												Fruitindex--;
												effectindex = 6;
												effecttemp = 0;
												booleffect = true;
											} else {
												HighY = BoardHighjump;// 反向跳
												ActionStatus = Jump;
											}

											if (Fruitindex <= 0) {
												if (oldFruitindex != 0) {
													gameovertime = 0;
													longUpdatetime = System
															.currentTimeMillis();
												}
												Fruitindex = 0;

											}
											snowS[i].isVisble = false;

										}
									}
								}
							}
						} else {
							for (int i = 0; i < zhadanS.length; i++) {
								zhadanS[i]
										.move(0, zhadanS[i].speed);
								if (phoenixs.isColl(zhadanS[i])
										&& zhadanS[i].isVisble
										&& !boolwudi && !boolwudihuojian) {
									int oldFruitindex = Fruitindex;
									if (zhadanS[i].gety()
											- zhadanS[i].speed <= phoenixs
											.gety()) {
										phoenixs.y = phoenixs.y
												+ BoardHighjump;

										Fruitindex--;
										effectindex = 6;
										effecttemp = 0;
										booleffect = true;
									} else {
										HighY = BoardHighjump;// 反向跳
										ActionStatus = Jump;
									}

									if (Fruitindex <= 0) {
										if (oldFruitindex != 0) {
											gameovertime = 0;
											longUpdatetime = System
													.currentTimeMillis();
										}
										Fruitindex = 0;

									}
									zhadanS[i].isVisble = false;

								}
							}
							if (Points == 7 || Points == 8 || Points == 10
									|| Points == 11|| Points == 12) {
								for (int i = 0; i < snowS.length; i++) {
									snowS[i]
											.move(0, snowS[i].speed);
									snowS[i].nextFrame();

									if (phoenixs.isColl(snowS[i])
											&& snowS[i].isVisble
											&& !boolwudi && !boolwudihuojian) {
										int oldFruitindex = Fruitindex;
										if (snowS[i].gety()
												- snowS[i].speed <= phoenixs
												.gety()) {
											phoenixs.y = phoenixs.y
													+ BoardHighjump;

											Fruitindex--;
											effectindex = 6;
											effecttemp = 0;
											booleffect = true;
										} else {
											HighY = BoardHighjump;// 反向跳
											ActionStatus = Jump;
										}

										if (Fruitindex <= 0) {
											if (oldFruitindex != 0) {
												gameovertime = 0;
												longUpdatetime = System
														.currentTimeMillis();
											}
											Fruitindex = 0;

										}
										snowS[i].isVisble = false;

									}
								}
							}
							// On levels 1, 2, 4 and 5, any item holding frame 12 becomes 13 on
							// level 2 and 6 elsewhere before the frame is drawn.
							if (Points == 2) {
								for (int i = 0; i < item.length; i++) {
									if (item[i].frame == 12) {
										item[i].setFrame(13);
									}
								}
							} else {
								for (int i = 0; i < item.length; i++) {
									if (item[i].frame == 12) {
										item[i].setFrame(6);
									}
								}
							}
						}
					}
				}
				Update();
			}
		}
			break;
		case MainMenu: {
			menu.Logic(g, keyCode);

		}
			break;
		}
	}

	/**
	 * Advances one frame of play for the bird. It animates the bird and runs the three-phase
	 * intro. In Start it applies the jump arc, steering, screen wrap and wind, then moves,
	 * recycles and collides barriers and items, and runs the idle energy drain. When the bird is
	 * high during Jump or low during Down, the world scrolls instead of the bird, which is how the
	 * climb is shown.
	 */
	public void PhoenixSLogic() {

		phoenixs.nextFrame();
		switch (PhoenixSstatus) {
		case Preface: {
			// Preface: the bird sinks at half speed until it reaches the bottom edge, then the
			// Suspended timer starts.
			phoenixs.move(0, speedy / 2);
			if (phoenixs.gety() >= height) {
				phoenixs.sety(height);
				Prefacetime = System.currentTimeMillis();
				PhoenixSstatus = Suspended;

			}

		}
			break;
		case Suspended: {

			Starttime = System.currentTimeMillis();
			time = (int) ((Starttime - Prefacetime) / 1000);

			// After two whole seconds the countdown base resets and the bird is launched with a
			// full board jump.
			if (time >= 2) {
				gameovertime = 0;
				longUpdatetime = System.currentTimeMillis();
				HighY = BoardHighjump;// 反向跳
				ActionStatus = Jump;
				PhoenixSstatus = Start;
			}

		}
			break;
		case Start: {
			switch (ActionStatus) {
			case Jump: {
				HighY--;
				if (HighY <= 0) {
					HighY = 0;
					ActionStatus = Down;
				}
				// Above two fifths of the screen the bird stays put, and barriers, items and the
				// ground move down by HighY instead.
				if (phoenixs.gety() <= height / 5 * 2) {
					for (int i = 0; i < barriers.length; i++) {
						barriers[i].move(0, HighY);
						item[i].move(0, HighY);
					}
					gamegroundY = gamegroundY + HighY;
					if (gamegroundY >= height) {
						gamegroundY = 0;
					}
				} else {
					phoenixs.move(0, -HighY);
				}
			}
				break;
			case Down: {
				// In Down this is a negative scroll step: BoardHighjump 16 gives -5, so the world
				// rises 5 pixels per frame while the bird sits in the lower quarter. Above that,
				// the bird itself falls by speedy.
				HighY = -(BoardHighjump) / 3;
				if (phoenixs.gety() >= height / 4 * 3
						&& !boolgameover) {
					BarriersY = 0;
					// Recycling starts at the highest barrier and walks the ring downward,
					// wrapping from 0 to the last. A barrier leaving the top is placed below
					// barriers[i + 1]. Because the highest barrier's ring successor is the lowest
					// one, each recycled barrier lands under the current lowest, keeping the ring
					// order.
					int highest = 0;
					for (int i = 0; i < barriers.length; i++) {
						if (barriers[i].gety() < barriers[highest].gety()) {
							highest = i;
						}
					}
					int i = highest;
					do {
						barriers[i].move(0, HighY);
						if (barriers[i].gety() < 0) {
							BarriersX = Math.abs(rd.nextInt()
									% (width - barriersimg.getWidth()))
									+ barriersimg.getWidth() / 2;
							if (i == barriers.length - 1) {
								barriers[i].setPostion(BarriersX, barriers[0]
										.gety()
										+ (Math.abs(rd.nextInt()
												% (barriersimg.getHeight() / 5))
												+ BarriersYZeng + barriersimg
												.getHeight() / 5));

							} else {
								barriers[i].setPostion(BarriersX, barriers[i + 1]
										.gety()
										+ (Math.abs(rd.nextInt()
												% (barriersimg.getHeight() / 5))
												+ BarriersYZeng + barriersimg
												.getHeight() / 5));
							}

							Barrierinit(i);
							barriers[i].index = 0;
							barriers[i].setVisible(true);
						}
						i--;
						if (i == -1) {
							i = barriers.length - 1;
						}
					} while (i != highest);

					// Items get the same downward walk, with a gap of up to height/10 plus three
					// item heights.
					highest = 0;
					for (int i2 = 0; i2 < item.length; i2++) {
						if (item[i2].gety() < item[highest].gety()) {
							highest = i2;
						}
					}
					int i2 = highest;
					do {
						item[i2].move(0, HighY);
						if (item[i2].gety() < 0) {
							if (i2 == item.length - 1) {
								item[i2]
										.setPostion(
												Math.abs(rd
														.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[0].gety()
														+ (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 3));
							} else {
								item[i2]
										.setPostion(
												Math.abs(rd
														.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[i2 + 1].gety()
														+ (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 3));
							}

						}
						i2--;
						if (i2 == -1) {
							i2 = item.length - 1;
						}
					} while (i2 != highest);
					// The ground moves with the world and wraps back to height when it passes 0.
					gamegroundY = gamegroundY + HighY;
					if (gamegroundY <= 0) {
						gamegroundY = height;
					}
				} else {
					phoenixs.move(0, speedy);
				}
			}
				break;
			}
			if (boolLeft) {
				phoenixs.setTran(1);
				phoenixs.move(-speedx, 0);
			}
			if (boolRight) {
				phoenixs.setTran(0);
				phoenixs.move(speedx, 0);
			}
			// The bird wraps sideways: passing the right edge puts it at 0, and passing the left
			// edge puts it at width.
			if (phoenixs.getx() > width) {
				phoenixs.setx(0);
			}
			if (phoenixs.getx() < 0) {
				phoenixs.setx(width);
			}

			// Wind on levels 4, 5, 7 and 8. rd.nextInt() % 5 lies in -4..4 with 0 twice as likely
			// as each other value, so a roll gives a right gust with chance 1/10 and a left gust
			// with 1/10; level 7 uses % 8, for 1/16 each. A failed roll resets the counter, so a
			// new roll comes every 21 frames.
			if (Points == 4 || Points == 5 || Points == 7 || Points == 8) {

				// Wind acts only while the bird is strictly inside the screen; touching an edge
				// cancels any gust.
				if (phoenixs.getx() > 0 && phoenixs.getx() < width) {

					tempzrfeng++;
					if (tempzrfeng == 20) {
						if (Points == 7) {
							zrfengxiang = rd.nextInt() % 8;
						} else {
							zrfengxiang = rd.nextInt() % 5;
						}
					}
					if (tempzrfeng > 20) {
						if (zrfengxiang == 1) {
							leafzrfeng++;
							fengtemp++;
							fengtempindex++;
							fengx += 5;// 若要改x的大小可以在这加
							fengy += 2;
							if (fengx > phoeniximg.getWidth()) {
								fengx = 0;
								fengy = 0;
							}
							if (fengtempindex > 2) {
								fengindex++;
								fengtempindex = 0;
							}
							if (fengindex > 4) {
								fengindex = 0;
							}
							// The push grows by one per frame up to speedx/3*2; with speedx 7 it
							// tops out at 4 pixels per frame.
							if (leafzrfeng >= Math.abs(speedx / 3 * 2)) {
								leafzrfeng = Math.abs(speedx / 3 * 2);
							}
							// The gust ends once at least 30 frames have passed and the wind
							// animation is on row 4. This clears the push and restarts the roll
							// counter.
							if (fengtemp >= 30 && fengindex == 4) {
								leafzrfeng = 0;
								tempzrfeng = 0;
								fengtemp = 0;
								fengindex = 0;
							}
						}
						if (zrfengxiang == -1) {
							leafzrfeng--;
							fengtemp++;
							fengtempindex++;
							fengx -= 5;
							fengy += 2;
							if (fengx < -phoeniximg.getWidth()) {
								fengx = 0;
								fengy = 0;
							}
							if (fengtempindex > 2) {
								fengindex--;
								fengtempindex = 0;
							}
							if (fengindex < 0) {
								fengindex = 4;
							}
							if (leafzrfeng <= -Math.abs(speedx / 3 * 2)) {
								leafzrfeng = -Math.abs(speedx / 3 * 2);
							}
							if (fengtemp >= 30 && fengindex == 0) {
								leafzrfeng = 0;
								tempzrfeng = 0;
								fengtemp = 0;
								fengindex = 0;
							}
						}
						if (zrfengxiang != 1 && zrfengxiang != -1
								&& tempzrfeng > 20) {
							tempzrfeng = 0;
						}
					}
				} else {
					tempzrfeng = 0;
					zrfengxiang = 0;
					leafzrfeng = 0;
					fengtemp = 0;
					fengindex = 0;
				}
				// Applied every frame on these levels, as 0 when calm.
				phoenixs.move(leafzrfeng, 0);
			}
			// Levels 9 and 12 use the same wind with % 2, so a roll gives a right or left gust
			// with chance 1/4 each, and a left gust lasts at least 40 frames.
			if (Points == 9 || Points == 12) {

				if (phoenixs.getx() > 0 && phoenixs.getx() < width) {

					tempzrfeng++;
					if (tempzrfeng == 20) {
						if (Points == 7) {
							zrfengxiang = rd.nextInt() % 2;
						} else {
							zrfengxiang = rd.nextInt() % 2;
						}
					}
					if (tempzrfeng > 20) {
						if (zrfengxiang == 1) {
							leafzrfeng++;
							fengtemp++;
							fengtempindex++;
							fengx += 5;// 若要改x的大小可以在这加
							fengy += 2;
							if (fengx > phoeniximg.getWidth()) {
								fengx = 0;
								fengy = 0;
							}
							if (fengtempindex > 2) {
								fengindex++;
								fengtempindex = 0;
							}
							if (fengindex > 4) {
								fengindex = 0;
							}
							if (leafzrfeng >= Math.abs(speedx / 3 * 2)) {
								leafzrfeng = Math.abs(speedx / 3 * 2);
							}
							if (fengtemp >= 30 && fengindex == 4) {
								leafzrfeng = 0;
								tempzrfeng = 0;
								fengtemp = 0;
								fengindex = 0;
							}
						}
						if (zrfengxiang == -1) {
							leafzrfeng--;
							fengtemp++;
							fengtempindex++;
							fengx -= 5;
							fengy += 2;
							if (fengx < -phoeniximg.getWidth()) {
								fengx = 0;
								fengy = 0;
							}
							if (fengtempindex > 2) {
								fengindex--;
								fengtempindex = 0;
							}
							if (fengindex < 0) {
								fengindex = 4;
							}
							if (leafzrfeng <= -Math.abs(speedx / 3 * 2)) {
								leafzrfeng = -Math.abs(speedx / 3 * 2);
							}
							if (fengtemp >= 40 && fengindex == 0) {
								leafzrfeng = 0;
								tempzrfeng = 0;
								fengtemp = 0;
								fengindex = 0;
							}
						}
						if (zrfengxiang != 1 && zrfengxiang != -1
								&& tempzrfeng > 20) {
							tempzrfeng = 0;
						}
					}
				} else {
					tempzrfeng = 0;
					zrfengxiang = 0;
					leafzrfeng = 0;
					fengtemp = 0;
					fengindex = 0;
				}
				phoenixs.move(leafzrfeng, 0);
			}

			for (int i = 0; i < barriers.length; i++) {

				// Clouds drift sideways and bounce off both edges. The BarriersX drawn below is
				// computed every frame but used only when a barrier recycles.
				if (barriers[i].frame == Cloud) {
					barriers[i].move(Barriersspeedx[i], 0);
					if (barriers[i].getx() <= 0
							|| barriers[i].getx() >= width) {
						Barriersspeedx[i] = -Barriersspeedx[i];
					}
				}

				BarriersX = Math.abs(rd.nextInt()
						% (width - barriersimg.getWidth()))
						+ barriersimg.getWidth() / 2;

				// Outside Down, a barrier that falls one row below the screen moves above
				// barriers[i - 1], or above the last one for i 0. It gets a fresh type from
				// Barrierinit and is reset to untouched and visible.
				if (ActionStatus != Down) {
					if (barriers[i].gety() >= height + barriersimg.getHeight()
							/ 5) {
						if (i == 0) {
							barriers[i]
									.setPostion(
											BarriersX,
											barriers[barriers.length - 1]
													.gety()
													- (Math.abs(rd.nextInt()
															% (barriersimg
																	.getHeight() / 5))
															+ BarriersYZeng + barriersimg
															.getHeight() / 5));
						} else {
							barriers[i]
									.setPostion(
											BarriersX,
											barriers[i - 1].gety()
													- (Math.abs(rd.nextInt()
															% (barriersimg
																	.getHeight() / 5))
															+ BarriersYZeng + barriersimg
															.getHeight() / 5));
						}
						Barrierinit(i);
						barriers[i].index = 0;
						barriers[i].setVisible(true);
					}
				}

				// Landings count only while falling and only when the bird is no more than speedy
				// below the barrier's y, so the bird rises through platforms from below.
				if (phoenixs.isColl(barriers[i]) && ActionStatus == Down
						&& phoenixs.gety() <= barriers[i].gety() + speedy) {

					if (barriers[i].getFrame() == Branches) {
						HighY = BoardHighjump;// 反向跳
						ActionStatus = Jump;
					} else if (barriers[i].getFrame() == Leaves) {
						// Leaves hold only when the bird is at or below the barrier's y; otherwise
						// it keeps falling.
						if (phoenixs.gety() >= barriers[i].gety()) {
							HighY = BoardHighjump;// 反向跳
							ActionStatus = Jump;
						}
					} else if (barriers[i].getFrame() == Springboard) {

						HighY = BoardHighjump;// 反向跳
						ActionStatus = Jump;

					} else if (barriers[i].getFrame() == Stone) {

						// A stone bears two landings. The first bounces; the second bounces, hides
						// the stone and starts the crumble animation under it. Further contact
						// counts past 2 and gives no bounce.
						barriers[i].index++;
						if (barriers[i].index <= 2) {
							HighY = BoardHighjump;// 反向跳
							ActionStatus = Jump;
							if (barriers[i].index == 2) {
								barriers[i].setVisible(false);
								ShixiaoS[i].setFrame(0);
								ShixiaoS[i].setVisible(true);
								ShixiaoS[i]
										.setPostion(
												barriers[i].getx(),
												barriers[i].gety()
														+ shixiao.getHeight()
																/ 4 / 4);
							}
						}
					} else if (barriers[i].getFrame() == Cloud) {

						// A cloud gives one weaker bounce, vanishes and starts its vanish
						// animation; Barrierstemp restarts, so the cloud returns 31 frames later.
						barriers[i].index++;
						if (barriers[i].index <= 1) {
							HighY = CloudHighjump;// 反向跳
							ActionStatus = Jump;
							barriers[i].setVisible(false);
							YunxiaoS[i].setFrame(0);
							YunxiaoS[i].setVisible(true);
							YunxiaoS[i].setPostion(barriers[i].getx(),
									barriers[i].gety());
							Barrierstemp[i] = 0;
						}

					}
				}

				// This counter runs for every barrier, but only clouds are restored by it.
				Barrierstemp[i]++;
				if (Barrierstemp[i] > 30) {
					if (barriers[i].getFrame() == Cloud) {
						barriers[i].index = 0;
						barriers[i].setVisible(true);
					}
				}
			}

			for (int i = 0; i < item.length; i++) {

				if (ActionStatus != Down) {
					if (item[i].gety() >= height + itemimg.getHeight()) {
						// Items that drop one item height below the screen respawn above item[i -
						// 1]. Levels 2 and 10 use a gap of up to height/10 plus one item height;
						// other levels use two item heights.
						if (Points == 2 || Points == 10) {
							if (i == 0) {
								item[i]
										.setPostion(
												Math.abs(rd.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[item.length - 1].gety()
														- (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 1));
							} else {
								item[i]
										.setPostion(
												Math.abs(rd
														.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[i - 1].gety()
														- (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 1));
							}

						} else {
							if (i == 0) {
								item[i]
										.setPostion(
												Math.abs(rd
														.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[item.length - 1].gety()
														- (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 2));
							} else {
								item[i]
										.setPostion(
												Math.abs(rd
														.nextInt()
														% (width - itemimg
																.getWidth()
																/ 17 * 4))
														+ itemimg.getWidth()
														/ 17 * 2,
												item[i - 1].gety()
														- (Math.abs(rd
																.nextInt()
																% (height / 10)) + itemimg
																.getHeight() * 2));
							}

						}

						// Level frame tables. The rolls Math.abs(rd.nextInt() % 12) are uniform
						// over 0..11, so "< 7" means chance 7/12. Level 2 draws 12 or 13 with
						// chance 7/12 and frames 0-10 otherwise. Levels 1 and 3 pick from frames
						// 0-10 and 12 either way.
						if (Points <= 3) {
							if (Math.abs(rd.nextInt() % 12) < 7) {
								if (Points == 1) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								} else if (Points == 2) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
									System.out.println(item[i].frame);
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								}
							} else {
								if (Points == 2) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 5))]));
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								}
							}

						}
						// Level 4 picks from frames 0-10 and 12 either way. Level 5, below, takes
						// Itemindex[11 + r % (5 - Itemindexcha)] with chance 8/12, which is 12 to
						// 14 once Itemindexcha is 2.
						if (Points > 3 && Points < 5) {
							if (Math.abs(rd.nextInt() % 12) < 5) {
								if (Points == 4) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
								}
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}

						if (Points == 5) {
							if (Math.abs(rd.nextInt() % 12) < 8) {
								if (Points == 4) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
								}
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}

						// Levels 6 and 7 take a high frame with chance 5/12, and levels 8 and up
						// with 7/12. The high range widens as Itemindexcha drops and reaches
						// frames 12 to 16 at 0.
						if (Points > 5 && Points <= 6) {
							if (Math.abs(rd.nextInt() % 12) < 5) {
								if (Points == 4) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[Math
															.abs(rd
																	.nextInt()
																	% (Itemindex.length - 4))]));
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
								}
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}

						if (Points > 6 && Points < 8) {
							if (Math.abs(rd.nextInt() % 12) < 5) {
								item[i]
										.setFrame(Math
												.abs(Itemindex[11 + Math
														.abs(rd.nextInt()
																% (5 - Itemindexcha))]));
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}
						if (Points == 8) {
							if (Math.abs(rd.nextInt() % 12) < 7) {
								item[i]
										.setFrame(Math
												.abs(Itemindex[11 + Math
														.abs(rd.nextInt()
																% (5 - Itemindexcha))]));
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}

						if (Points > 8 && Points <= 9) {
							if (Math.abs(rd.nextInt() % 12) < 7) {
								item[i]
										.setFrame(Math
												.abs(Itemindex[11 + Math
														.abs(rd.nextInt()
																% (5 - Itemindexcha))]));
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
							System.out.println("item[i].setFrame: "
									+ item[i].frame);
						}

						if (Points > 9) {
							if (Math.abs(rd.nextInt() % 12) < 7) {
								if (Points == 10) {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
								} else {
									item[i]
											.setFrame(Math
													.abs(Itemindex[11 + Math
															.abs(rd
																	.nextInt()
																	% (5 - Itemindexcha))]));
								}
							} else {
								item[i]
										.setFrame(Math.abs(Itemindex[Math
												.abs(rd.nextInt()
														% (Itemindex.length - 4))]));
							}
						}
						// On levels 3, 6, 7 and 10 to 12, a further 1/12 roll replaces the choice
						// with frame 12, the invincibility pickup.
						if (Points >= 3 && Points != 4 && Points != 5 && Points != 8&& Points != 9) {
							if (Math.abs(rd.nextInt() % 12) < 1) {
								item[i].setFrame(12);
							}
						}
						item[i].setVisible(true);

					}
				}
				// Collecting: the frame sets the energy change and effect row, and the item is
				// hidden until it respawns. effecttemp restarts the effect and tempFruit restarts
				// the idle drain. During invincibility or the rocket, most pickups leave the
				// effect row as it is.
				if (phoenixs.isColl(item[i]) && item[i].isVisble) {

					if (item[i].getFrame() <= 5) {
						Fruitindex++;
						if (!boolwudi && !boolwudihuojian) {
							effectindex = 0;
						}
					}
					if (item[i].getFrame() == 6) {
						Fruitindex++;
						if (!boolwudi && !boolwudihuojian) {
							effectindex = 2;
						}
					}
					if (item[i].getFrame() >= 7 && item[i].getFrame() <= 10) {
						Fruitindex++;
						if (!boolwudi && !boolwudihuojian) {
							effectindex = 4;
						}
						pickupx = item[i].getx();
						pickupy = item[i].gety();
					}
					// Frames above 12 lower energy; as with hazards, the countdown restarts only
					// when this pickup emptied a bar that was not already empty.
					if (item[i].getFrame() > 12) {
						int oldFruitindex = Fruitindex;
						if (!boolwudi && !boolwudihuojian) {
							Fruitindex--;
						}

						if (Fruitindex <= 0) {
							if (oldFruitindex != 0) {
								gameovertime = 0;
								longUpdatetime = System.currentTimeMillis();
							}
							Fruitindex = 0;

						}
						if (!boolwudi && !boolwudihuojian) {
							effectindex = 8;
						}
					}
					// Frame 12 starts invincibility from now and sets effect row 4 even while
					// already invincible.
					if (item[i].getFrame() == 12) {
						effectindex = 4;
						boolwudi = true;
						wudistart = System.currentTimeMillis();
					}
					effecttemp = 0;
					booleffect = true;

					item[i].setVisible(false);

					tempFruit = 0;
				}

			}
			// Idle drain: with maxindex 20, sixty frames without a pickup cost one energy.
			tempFruit++;
			if (tempFruit >= maxindex * 3) {
				int oldFruitindex = Fruitindex;
				Fruitindex--;

				if (Fruitindex <= 0) {
					if (oldFruitindex != 0) {
						gameovertime = 0;
						longUpdatetime = System.currentTimeMillis();
					}
					Fruitindex = 0;

				}

				tempFruit = 0;
			}
			// Frames since the last effect started; drawOther reads it to choose the row and ends
			// the effect after frame 6.
			effecttemp++;
		}
			break;
		}

	}

	/**
	 * Runs once per play frame after the logic step. It grows maxindex and starts the climb when
	 * energy reaches it. During the climb it drains the bar while lifting the bird. When the bar
	 * empties it records the time and saves, then either advances Points with new speeds, spawn
	 * ranges and hazards or, on level 12, starts the ending.
	 */
	public void Update() {
		if (!boolUpdate) {
			if (Points >= 4) {
				maxindex++;
				if (maxindex >= 30) {
					maxindex = 30;
				}
			} else {
				maxindex = 20;
			}
		}

		// The climb is tested only outside a climb, and then only if effect row 4 is playing or no
		// effect is playing with any other row set; energy against maxindex then decides.
		if ((!boolUpdate && booleffect && effectindex == 4)
				|| (!boolUpdate && !booleffect && effectindex != 4)) {// 第12关飞鸟了游戏结束
			if (Points <= 11) {
				if (Fruitindex >= maxindex) {
					if (Points == 1) {
						// The next level's background goes into back[Points + 1] now, matching the
						// file InitUpdate picks for that level, because drawBack reads
						// back[Points] as soon as Points increments.
						back[Points + 1] = Func.crtImg("/gameback1.png");
					}
					if (Points == 2 || Points == 3 || Points == 4) {
						back[Points + 1] = Func.crtImg("/gameback2.png");
					}
					if (Points == 5 || Points == 6) {
						back[Points + 1] = Func.crtImg("/gameback3.png");
					}
					if (Points == 7 || Points == 8 || Points == 9) {
						back[Points + 1] = Func.crtImg("/gameback4.png");
					}
					if (Points == 10 || Points == 11) {
						back[Points + 1] = Func.crtImg("/gameback5.png");
					}
					// effecttemp restarts so drawOther shows effect row 4 from its first frame.
					boolUpdate = true;
					effecttemp = 0;

				}
			} else if (Points == 12) {
				if (Fruitindex >= maxindex) {
					boolUpdate = true;
					effecttemp = 0;
System.out.println("qqqqqqqqqqqqqqqqq");
				}
			}
		}

		if (boolUpdate && Points < 12) {// 加速隐没
			effecttemp++;
			effectindex = 4;
			// One energy every two frames, so a full bar of 30 empties in 60 frames.
			drainFrame++;
			if (drainFrame >= 2) {
				Fruitindex--;

				Gemindex--;

				Woodindex--;

				if (Fruitindex <= 0) {
					Fruitindex = 0;
				}
				if (Gemindex <= 0) {
					Gemindex = 0;

				}
				if (Woodindex <= 0) {
					Woodindex = 0;

				}
				drainFrame = 0;
			}
			// Once energy is at or below four fifths of maxindex (16 of 20), the bird rises
			// BoardHighjump/2 per frame until it reaches the top third; after that the world
			// scrolls down instead.
			if (Fruitindex <= maxindex / 5 * 4) {
				if (phoenixs.gety() <= height / 3) {
					for (int i = 0; i < barriers.length; i++) {
						barriers[i].move(0, BoardHighjump / 2);
						item[i].move(0, BoardHighjump / 2);
					}
				} else {
					phoenixs.move(0, -BoardHighjump / 2);
				}
			}
			phoenixs.nextFrame();
			// Barriers pushed below the screen by that scroll are recycled above their predecessor
			// but keep their type.
			for (int i = 0; i < barriers.length; i++) {
				BarriersX = Math.abs(rd.nextInt()
						% (width - barriersimg.getWidth()))
						+ barriersimg.getWidth() / 2;
				if (barriers[i].gety() >= height + barriersimg.getHeight() / 5) {
					if (i == 0) {
						barriers[i]
								.setPostion(
										BarriersX,
										barriers[barriers.length - 1].gety()
												- (Math.abs(rd.nextInt()
														% (barriersimg
																.getHeight() / 5))
														+ BarriersYZeng + barriersimg
														.getHeight() / 5));
					} else {
						barriers[i].setPostion(BarriersX,
								barriers[i - 1].gety()
										- (Math.abs(rd.nextInt()
												% (barriersimg.getHeight() / 5))
												+ BarriersYZeng + barriersimg
												.getHeight() / 5));
					}
				}
			}

			if (Fruitindex <= 0) {
				// Pointstime keeps the lowest elapsed seconds per level, with 0 meaning no record
				// yet; levels 1 to 12 use their own slot.
				if (Pointstime[Points] == 0
						|| Pointstime[Points] > lefttime) {
					Pointstime[Points] = lefttime;
				}
				Menu.gamesave();
				Menu.gameread();
				gameStart = System.currentTimeMillis();
				pausetime = 0;
				Menu.saveScore();
				// Points / 3 before the increment equals (next level - 1) / 3, the same ground
				// file that loadRes and InitUpdate pick; finishing level 6 loads gamebackground_2
				// for level 7.
				if (Points >= 4) {
					gameground = Func.crtImg("/gamebackground_"
							+ (Points / 3) + ".png");
				}

				Points++;

				if (Points == 1) {
					Itemindexcha = 4;
				}
				if (Points == 4) {
					Itemindexcha = 4;
				}

				if (Points == 2) {
					Itemindexcha = 3;
				}
				if (Points == 5) {
					Itemindexcha = 2;
				}
				if (Points == 8) {
					Itemindexcha = 1;
				}
				if (Points == 10) {
					Itemindexcha = 0;
				}
				if (Points == 11) {
					Itemindexcha = 0;
				}
				if (Points == 12) {
					Itemindexcha = 0;
				}
				// Spawn ranges for the new level, with height 320 as an example. Levels 3 and 6
				// get 480/4 = 120, levels 4 and 5 get 480, 7 gets 240 and 9 gets 160. Level 10
				// gets three heights for zhadanS and 160 for snowS. Levels 8, 11 and 12 widen
				// snowS to two heights.
				if (Points >= 3) {
					if (Points == 8) {
						snowcha = height+height;
					} else if (Points == 10) {
						zhadancha = height+height+height;
						snowcha = height * 3 / 2 / (Points / 3);
					} else if (Points == 11) {
						zhadancha = height + height;
						snowcha = height + height;
					} else if (Points == 12) {
						zhadancha = height + height;
						snowcha = height + height;
					} else if (Points == 3) {
						zhadancha = height * 3 / 2 / 4;
					} else if (Points == 6) {
						zhadancha = height * 3 / 2 / 4;
					} else {
						zhadancha = height * 3 / 2 / (Points / 3);
					}
				}
				// Hazards respawn for levels 3, 6 and 10 to 12, and snowS for 7, 8 and 10 to 12;
				// on other levels the sprites stay where they are.
				if (Points == 3 || Points == 6 || Points == 7 || Points == 8
						|| Points == 10||Points == 11|| Points == 12) {
					if (Points != 7 && Points != 8) {
						for (int i = 0; i < zhadanS.length; i++) {
							if (Points == 3 || Points == 6 || Points == 10) {
								zhadanS[i].img = zhadan2;
							}
							zhadanS[i].setFrame(0);
							zhadanS[i]
									.setx(Math.abs(rd.nextInt()
											% (width - zhadanarray[0][2]*2))+zhadanarray[0][2]);
							if (i == 0) {
								zhadany[i] = -Math.abs(rd.nextInt() % zhadancha);
							} else {
								zhadany[i] = zhadany[i - 1]
										- Math.abs(rd.nextInt() % zhadancha);
							}
							zhadanS[i].sety(zhadany[i]);
							zhadanS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
						}
					}
					if (Points == 7 || Points == 8 || Points == 10||Points == 11
							|| Points == 12) {
						for (int i = 0; i < snowS.length; i++) {
							snowS[i].setFrame(0);
							snowS[i]
									.setx(Math.abs(rd.nextInt()
											% (width - snowarray[0][2]*2))+snowarray[0][2]);
							if (i == 0) {
								snowy[i] = -Math.abs(rd.nextInt() % snowcha);
							} else {
								snowy[i] = snowy[i - 1]
										- Math.abs(rd.nextInt() % snowcha);
							}
							snowS[i].sety(snowy[i]);
							snowS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
						}
					}
				}
				// Speeds and bounce strengths rise at levels 6, 8, 9, 11 and 12, and levels 6 and
				// 9 also switch the bird animation and effect art.
				if (Points == 6) {
					phoenixs.setframeArray(phoenixAction2);
					effectimg = Func.crtImg("/effectimg2.png");
					speedx = 9;// X方向速度
					speedy = 12;// Y方向速度
					BoardHighjump = 17;
					CloudHighjump = 13;
				}
				if (Points == 8) {

					speedx = 10;// X方向速度
					speedy = 12;// Y方向速度
					BoardHighjump = 19;
					CloudHighjump = 15;
				}
				if (Points == 9) {
					phoenixs.setframeArray(phoenixAction3);
					effectimg = Func.crtImg("/effectimg3.png");
					speedx = 10;// X方向速度
					speedy = 12;// Y方向速度
					BoardHighjump = 23;
					CloudHighjump = 19;
				}

				if (Points == 11) {
				
					BoardHighjump = 27;
					CloudHighjump = 23;
				}
				if (Points == 12) {
				
					BoardHighjump = 31;
					CloudHighjump = 27;
				}
				if (Points == 10 || Points == 11 || Points == 12) {
					BarriersYZeng = barriersimg.getHeight() / 5;
				} else {
					BarriersYZeng = 0;
				}
				System.out.println("333333333333");
				// The new level starts with no wind push and a fresh countdown base. Clearing
				// boolUpdate hands control back to PhoenixSLogic in Start, with no intro.
				leafzrfeng = 0;
				gameovertime = 0;
				longUpdatetime = System.currentTimeMillis();
				boolUpdate = false;
			}

		}

		// Level 12 runs the same drain and lift, but when the bar empties it starts the ending
		// animation instead of advancing Points.
		if (boolUpdate && Points == 12) {// 第12关飞鸟了
			effecttemp++;
			effectindex = 4;
			drainFrame++;
			if (drainFrame >= 2) {
				Fruitindex--;

				Gemindex--;

				Woodindex--;

				if (Fruitindex <= 0) {
					Fruitindex = 0;
				}
				if (Gemindex <= 0) {
					Gemindex = 0;

				}
				if (Woodindex <= 0) {
					Woodindex = 0;

				}
				drainFrame = 0;
			}
			if (Fruitindex <= maxindex / 5 * 4) {
				if (phoenixs.gety() <= height / 3) {
					for (int i = 0; i < barriers.length; i++) {
						barriers[i].move(0, BoardHighjump / 2);
						item[i].move(0, BoardHighjump / 2);
					}
				} else {
					phoenixs.move(0, -BoardHighjump / 2);
				}
			}
			phoenixs.nextFrame();
			for (int i = 0; i < barriers.length; i++) {
				BarriersX = Math.abs(rd.nextInt()
						% (width - barriersimg.getWidth()))
						+ barriersimg.getWidth() / 2;
				if (barriers[i].gety() >= height + barriersimg.getHeight() / 5) {
					if (i == 0) {
						barriers[i]
								.setPostion(
										BarriersX,
										barriers[barriers.length - 1].gety()
												- (Math.abs(rd.nextInt()
														% (barriersimg
																.getHeight() / 5))
														+ BarriersYZeng + barriersimg
														.getHeight() / 5));
					} else {
						barriers[i].setPostion(BarriersX,
								barriers[i - 1].gety()
										- (Math.abs(rd.nextInt()
												% (barriersimg.getHeight() / 5))
												+ BarriersYZeng + barriersimg
												.getHeight() / 5));
					}
				}
			}

			if (Fruitindex <= 0) {
				if (Pointstime[Points] == 0
						|| Pointstime[Points] > lefttime) {
					Pointstime[Points] = lefttime;
				}
				Menu.gamesave();
				Menu.gameread();
				gameStart = System.currentTimeMillis();
				pausetime = 0;
				Menu.saveScore();
				gamewinindex = 0;
				gameWin = true;

				gameovertime = 0;
				longUpdatetime = System.currentTimeMillis();
				boolUpdate = false;
			}

		}
	}

	/**
	 * Applies the settings for the current Points to a level that is already built: background,
	 * ground art, item pick range, spawn ranges and hazard placement, bird animation, effect art,
	 * speeds and bounce strengths. It then restarts the countdown base. It must follow init,
	 * because it reuses the sprites init creates.
	 */
	public void InitUpdate() {
		if (Points == 1 || Points == 2) {
			back[Points] = Func.crtImg("/gameback1.png");
		}
		if (Points == 3 || Points == 4 || Points == 5) {
			back[Points] = Func.crtImg("/gameback2.png");
		}
		if (Points == 6 || Points == 7) {
			back[Points] = Func.crtImg("/gameback3.png");
		}
		if (Points == 8 || Points == 9 || Points == 10) {
			back[Points] = Func.crtImg("/gameback4.png");
		}
		if (Points == 11 || Points == 12) {
			back[Points] = Func.crtImg("/gameback5.png");
		}
		System.out.println("1111111111");
		speedy = speedy + 1;
		if (Points > 4) {
			gameground = Func.crtImg("/gamebackground_" + ((Points - 1) / 3)
					+ ".png");
		}
		System.out.println("222222222");
		if (Points == 1) {
			Itemindexcha = 4;
		}
		if (Points == 4) {
			Itemindexcha = 4;
		}

		if (Points == 2) {
			Itemindexcha = 3;
		}
		if (Points == 5) {
			Itemindexcha = 2;
		}
		if (Points == 8) {
			Itemindexcha = 1;
		}
		if (Points == 9) {
			Itemindexcha = 0;
		}
		if (Points == 10) {
			Itemindexcha = 0;
		}
		if (Points == 11) {
			Itemindexcha = 0;
		}
		if (Points == 12) {
			Itemindexcha = 0;
		}
		if (Points >= 3) {
			if (Points == 8) {
				snowcha = height + height;
			}  else if (Points == 10) {
				zhadancha = height+height+height;
				snowcha = height * 3 / 2 / (Points / 3);
			} else if (Points == 11) {
				zhadancha = height + height;
				snowcha = height + height;
			} else if (Points == 12) {
				zhadancha = height + height;
				snowcha = height + height;
			} else if (Points == 3) {
				zhadancha = height * 3 / 2 / 4;
			} else if (Points == 6) {
				zhadancha = height * 3 / 2 / 4;
			} else {
				zhadancha = height * 3 / 2 / (Points / 3);
			}
		}
		// Unlike the matching block in Update, this leaves each hazard's image unchanged.
		if (Points == 3 || Points == 6 || Points == 7 || Points == 8
				|| Points == 10||Points == 11|| Points == 12) {
			if (Points != 7 && Points != 8) {
				for (int i = 0; i < zhadanS.length; i++) {
					zhadanS[i].setFrame(0);
					zhadanS[i]
							.setx(Math.abs(rd.nextInt()
									% (width - zhadanarray[0][2]*2))+zhadanarray[0][2]);
					if (i == 0) {
						zhadany[i] = -Math.abs(rd.nextInt() % zhadancha);
					} else {
						zhadany[i] = zhadany[i - 1]
								- Math.abs(rd.nextInt() % zhadancha);
					}
					zhadanS[i].sety(zhadany[i]);
					zhadanS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
				}
			}
			if (Points == 7 || Points == 8|| Points == 10||Points == 11
					|| Points == 12) {
				for (int i = 0; i < snowS.length; i++) {
					snowS[i].setFrame(0);
					snowS[i]
							.setx(Math.abs(rd.nextInt()
									% (width - snowarray[0][2]*2))+snowarray[0][2]);
					if (i == 0) {
						snowy[i] = -Math.abs(rd.nextInt() % snowcha);
					} else {
						snowy[i] = snowy[i - 1]
								- Math.abs(rd.nextInt() % snowcha);
					}
					snowS[i].sety(snowy[i]);
					snowS[i].speed = Math.abs(rd.nextInt() % 8) + 5;
				}
			}
		}
		// Speed table: levels 1-5 use speedx 7, speedy 10 and jumps 16/12; levels 6-8 use speedx
		// 9, speedy 12 and 17/13 (19/15 on 8); levels 9-10 use speedx 10 and 23/19; level 11 uses
		// 27/23; level 12 uses 31/27.
		if (Points < 6) {
			phoenixs.setframeArray(phoenixAction1);
			effectimg = Func.crtImg("/effectimg.png");
			speedx = 7;// X方向速度
			speedy = 10;// Y方向速度
			BoardHighjump = 16;
			CloudHighjump = 12;
		}
		if (Points >= 6 && Points < 9) {
			phoenixs.setframeArray(phoenixAction2);
			effectimg = Func.crtImg("/effectimg2.png");
			speedx = 9;// X方向速度
			speedy = 12;// Y方向速度
			BoardHighjump = 17;
			CloudHighjump = 13;
			if (Points == 8) {
				BoardHighjump = 19;
				CloudHighjump = 15;
			}
		}
		if (Points >= 9&&Points<=10) {
			phoenixs.setframeArray(phoenixAction3);
			effectimg = Func.crtImg("/effectimg3.png");
			speedx = 10;// X方向速度
			speedy = 12;// Y方向速度
			BoardHighjump = 23;
			CloudHighjump = 19;
		}
		if (Points == 11) {
			phoenixs.setframeArray(phoenixAction3);
			effectimg = Func.crtImg("/effectimg3.png");
			speedx = 10;// X方向速度
			speedy = 12;// Y方向速度
			BoardHighjump = 27;
			CloudHighjump = 23;
		}
		if (Points == 12) {
			phoenixs.setframeArray(phoenixAction3);
			effectimg = Func.crtImg("/effectimg3.png");
			speedx = 10;// X方向速度
			speedy = 12;// Y方向速度
			BoardHighjump = 31;
			CloudHighjump = 27;
		}
		// Levels 10 to 12 add one barrier row to every gap.
		if (Points == 10 || Points == 11 || Points == 12) {
			BarriersYZeng = barriersimg.getHeight() / 5;
		} else {
			BarriersYZeng = 0;
		}
		gameovertime = 0;
		longUpdatetime = System.currentTimeMillis();
	}

	/**
	 * Picks a barrier type for the level. roll is a signed value from -4 to 4 because nextInt can be
	 * negative, so the sign chooses between types on some levels.
	 */
	public void Barrierinit(int i) {
		int roll = rd.nextInt() % 5;
		// rd.nextInt() % 5 gives 0 with chance 2/10 and each other value with 1/10. So level 1
		// gives Leaves 6 times in 10 and Stone 4, and level 2 gives Leaves 2, Branches 4 and Stone
		// 4.
		if (Points == 1) {
			if (roll >= 0) {
				barriers[i].setFrame(Leaves);
			} else {
				barriers[i].setFrame(Stone);
			}
		} else if (Points == 2) {
			if (roll == 0) {
				barriers[i].setFrame(Leaves);

			} else if (roll < 0) {
				barriers[i].setFrame(Branches);
			} else if (roll > 0) {
				barriers[i].setFrame(Stone);
			}

		} else if (Points == 3) {
			if (roll >= 0) {
				barriers[i].setFrame(Branches);
			} else {
				barriers[i].setFrame(Stone);
			}
		} else if (Points == 4) {
			// Level 4: Cloud 2 in 10, Springboard 2, Stone 2, Branches 4. Level 9 splits the same
			// way, with Leaves in place of Springboard.
			if (roll == 0) {
				barriers[i].setFrame(Cloud);

			} else if (roll == 1 || roll == -1) {
				barriers[i].setFrame(Springboard);
			} else if (roll == 2 || roll == -2) {
				barriers[i].setFrame(Stone);
			} else {
				barriers[i].setFrame(Branches);
			}
		} else if (Points == 5) {
			if (roll == 0) {
				barriers[i].setFrame(Cloud);

			} else if (roll < 0) {
				barriers[i].setFrame(Branches);
			} else if (roll > 0) {
				barriers[i].setFrame(Stone);
			}
		} else if (Points == 6) {
			if (roll == 0) {
				barriers[i].setFrame(Cloud);

			} else if (roll < 0) {
				barriers[i].setFrame(Springboard);
			} else if (roll > 0) {
				barriers[i].setFrame(Stone);
			}
		} else if (Points == 7) {
			if (roll == 0) {
				barriers[i].setFrame(Cloud);

			} else if (roll < 0) {
				barriers[i].setFrame(Leaves);
			} else if (roll > 0) {
				barriers[i].setFrame(Stone);
			}

		} else if (Points == 8) {
			// Level 8: Stone 6 in 10, Cloud 4.
			if (roll >= 0) {
				barriers[i].setFrame(Stone);
			} else {
				barriers[i].setFrame(Cloud);
			}

		} else if (Points == 9) {
			if (roll == 0) {
				barriers[i].setFrame(Cloud);

			} else if (roll == 1 || roll == -1) {
				barriers[i].setFrame(Leaves);
			} else if (roll == 2 || roll == -2) {
				barriers[i].setFrame(Stone);
			} else {
				barriers[i].setFrame(Branches);
			}

		} else if (Points>=10) {
			// From level 10 on, every barrier is a cloud.
			barriers[i].setFrame(Cloud);

		}
	}

	/**
	 * Game loop of the canvas thread. Each pass reads key states, runs logics under the canvas
	 * lock, draws the screen for the current status and flushes. Func.slp is called with 30 in the
	 * menu and with 50 before gameplay drawing. The ending animation is drawn here directly
	 * instead of through drawBack and drawOther.
	 */
	public void run() {
		Graphics g = getGraphics();
		while (true) {
			// The polled key state goes to logics, but only the menu branch reads it; gameplay
			// reacts to key events instead.
			int keyCode = getKeyStates();
			logics(g, keyCode);// 逻辑处理
			if (status == MainMenu) {
				menu.drawBack(g);
				menu.drawOther(g);
				menu.drawSoftkey(g);
				Func.slp(30);
			} else {
				Func.slp(50);
				if(!gameWin){
					drawBack(g);
					drawOther(g);
					drawSoftkey(g);
				}else{
					wintemp++;
					gamewinbackmove--;

					// The win bird switches halves every five frames, while the background scrolls
					// left one pixel per frame.
					if (wintemp > 4) {
						gamewinindex++;
						if (gamewinindex > 1) {
							gamewinindex = 0;
						}
						wintemp = 0;
					}
					// When the background's right edge meets the screen's, the music stops and the
					// game returns to the main menu; with gamewinback 480 wide and width 240, that
					// takes 240 frames.
					if (gamewinbackmove <= -(gamewinback.getWidth()-width)) {
						System.out.println("21111111111111");
						gamewinbackmove = 0;
						gamewinindex = 0;
						menu.mp.stop();
						gameWin=false;
						menu.menuId = menu.Newgame;// 退出返回Main Menu 将当前菜单项置为第二项
						menu.status = menu.MainMenu;
						status = MainMenu;
					}
					g.setClip(0, 0, width, height);
					g.drawImage(gamewinback, gamewinbackmove, 0, 0);

					// The clip shows one half of gamewinimg, centred, and gamewinindex shifts the
					// image up by half its height to show the other half.
					g.setClip((width - gamewinimg.getWidth()) / 2,
							(height - gamewinimg.getHeight() / 2) / 2,
							gamewinimg.getWidth(), gamewinimg.getHeight() / 2);
					g.drawImage(gamewinimg,
							(width - gamewinimg.getWidth()) / 2,
							(height - gamewinimg.getHeight() / 2) / 2
									- gamewinimg.getHeight() / 2
									* gamewinindex, 0);
				}
			}

			flushGraphics();
		}

	}

	/**
	 * Paints the bottom layer. During play it draws the level background plus two copies of the
	 * ground image, each split into a left half at the left edge and a right half at the right
	 * edge, stacked one image height apart and offset by gamegroundY so they scroll. With the
	 * pause menu open it draws the menu background, and while loading it draws the progress
	 * screen.
	 */
	void drawBack(Graphics g) {
		g.setClip(0, 0, width, height);
		switch (status) {
		case Newgame: {
			if (!boolgamemenu) {
				g.drawImage(back[Points], 0, 0, 0);
				// Ground strips are drawn on levels 5 to 10, and drawOther paints them again after
				// the bird so they sit in front of it.
				if (Points > 4&&Points!=11&&Points!=12) {
					g.setClip(-gameground.getWidth() / 2, 0,
							gameground.getWidth(), gameground.getHeight());
					g.drawImage(gameground, -gameground.getWidth() / 2,
							gamegroundY, 0);
					g.setClip(-gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY,
							gameground.getWidth(), gameground.getHeight());
					g.drawImage(gameground, -gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY, 0);
					g.setClip(width - gameground.getWidth() / 2, 0,
							gameground.getWidth() / 2, gameground.getHeight());
					g.drawImage(gameground, width - gameground.getWidth() / 2,
							gamegroundY, 0);
					g.setClip(width - gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY,
							gameground.getWidth() / 2, gameground.getHeight());
					g.drawImage(gameground, width - gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY, 0);
				}

			} else {
				g.setClip(0, 0, width, height);
				g.drawImage(menu.back, 0, 0, 0);
			}

		}
			break;
		case Loading: {
			g.setClip(0, 0, width, height);
			g.drawImage(loadback, (width - loadback.getWidth()) / 2,
					(height - loadback.getHeight()) / 2, 0);
			g.setClip((width - loadkuang.getWidth()) / 2,
					(height - loadkuang.getHeight()) / 2, loadkuang.getWidth(),
					loadkuang.getHeight());
			g.drawImage(loadkuang, (width - loadkuang.getWidth()) / 2,
					(height - loadkuang.getHeight()) / 2, 0);

			// The loading image is clipped to loadindex pixels wide, which makes the bar appear to
			// fill.
			g.setClip((width - loading.getWidth()) / 2,
					(height - loading.getHeight()) / 2, loadindex, loading
							.getHeight());

			g.drawImage(loading, (width - loading.getWidth()) / 2,
					(height - loading.getHeight()) / 2, 0);

			g.setClip((width - loadingimg.getWidth()) / 2, height / 3 * 2,
					loadingimg.getWidth(), loadingimg.getHeight());

			g.drawImage(loadingimg, (width - loadingimg.getWidth()) / 2,
					height / 3 * 2, 0);

		}
			break;
		}

	}

	/**
	 * Draws the soft-key labels in the bottom corners. During play softL shows, sliding down by
	 * softy, until softlefttime passes -3. With the pause menu open, softL and softR both show.
	 */
	void drawSoftkey(Graphics g) {
		int w = softR.getWidth();
		int h = softR.getHeight();
		int y = height - h;
		int x = 0;
		if (boolgamemenu) {// 游戏菜单显示时
			x = -w / 4 / 2;
			y = height - h;
		} 
		
		if (RComfirm) {
			x = width - w - w / 4 / 2;
			if (boolgamemenu) {// 游戏菜单显示时
				x = width - w  + w / 4 / 2;
			}
		} else {
			x = w / 4 / 2;
			if (boolgamemenu) {// 游戏菜单显示时
				x = -w / 4 / 2;
			}
		}

		g.setClip(x, y, w, h);
		switch (status) {
		case StageMode:
		case Newgame: {// 游戏中

			if (!boolgamemenu) {

				// softlefttime is 3 minus whole seconds elapsed, so it stays at or above -3 for
				// the first 7 seconds.
				if (softlefttime >= -3) {

					// Once the slide has finished, the image is drawn two label heights higher
					// inside the same clip, so a different band of softL shows in the corner.
					if (softy == softR.getHeight() && boolmenumove) {// 显示了菜单
						g.setClip(x, y, w, h);
						g.drawImage(softL, x, y - h * 2, 0);
					} else {
						// While sliding, both the clip and the image move down by softy, pushing
						// the label below the screen edge.
						g.setClip(x, y + softy, w, h);
						g.drawImage(softL, x, y - h + softy, 0);
					}

				}
			} else {// 游戏菜单显示时
				g.setClip(x, y, w, h);
				g.drawImage(softL, x, y, 0);
			}

		}
			break;
		}

		// The second label goes in the opposite corner: left when RComfirm is set, right
		// otherwise.
		if (RComfirm) {
			x = w / 4 / 2;
			if (boolgamemenu) {// 游戏菜单显示时
				x = w / 4 / 2;
			}
		} else {
			x = width - w - w / 4 / 2;
			if (boolgamemenu) {// 游戏菜单显示时
				x = width - w - w / 4 / 2;
			}
		}
		g.setClip(x, y, w, h);
		switch (status) {
		case StageMode:
		case Newgame: {// 游戏中
			if (!boolgamemenu) {// 游戏中
			
			} else {// 游戏菜单显示时
				g.drawImage(softR, x, y, 0);
			}

		}
			break;
		}
	}

	/**
	 * Recomputes the label countdown from softgameStart; it goes below zero once four seconds have
	 * passed, and boolmenumove then starts the slide in logics.
	 */
	public void softtime() {
		softlefttime = softtime
				- (int) (System.currentTimeMillis() - softgameStart) / 1000;
		if (softlefttime < 0) {
			boolmenumove = true;
		}
	}

	/**
	 * Paints the play layer: barriers, break animations, items, the pickup flash, effect overlays
	 * on the bird, falling sprites, the energy bar, the bird, the front ground strips, the
	 * countdown and the wind. With the pause menu open it paints the menu and its marker instead,
	 * and the game-over and level banners follow. It also ends invincibility, spends rocket energy
	 * and hides finished break animations, so those depend on drawing running each frame.
	 */
	synchronized void drawOther(Graphics g) {
		switch (status) {
		case StageMode:
		case Newgame: {// 游戏中

			if (!boolgamemenu) {// 游戏中

				for (int i = 0; i < barriers.length; i++) {
					barriers[i].paint(g);

				}
				// Each break animation follows its barrier's current position, so it moves with
				// the world scroll while it plays.
				for (int i = 0; i < YunxiaoS.length; i++) {
					YunxiaoS[i].nextFrame();
					YunxiaoS[i].paint(g);
					YunxiaoS[i].setPostion(barriers[i].getx(), barriers[i]
							.gety());
					// The animation hides itself once its frame reaches index 7, the last step of
					// the sequence.
					if (YunxiaoS[i].frame >= Yunxiaoindex.length - 1) {
						YunxiaoS[i].setVisible(false);
					}
				}
				for (int i = 0; i < ShixiaoS.length; i++) {
					ShixiaoS[i].nextFrame();
					ShixiaoS[i].paint(g);
					ShixiaoS[i].setPostion(barriers[i].getx(), barriers[i]
							.gety()
							+ shixiao.getHeight() / 4 / 4);
					if (ShixiaoS[i].frame >= Shixiaoindex.length - 1) {
						ShixiaoS[i].setVisible(false);
					}
				}

				for (int i = 0; i < item.length; i++) {
					item[i].paint(g);
				}
// A fruit pickup flashes item cell 11 at the pickup position for 4 frames. Afterwards pickupx and
// pickupy go back to -100, which means nothing to show.
if(effecttemp<4){
				// The flash draws the image shifted left by eleven cells, so cell 11 lands in a
				// one-cell clip centred on the pickup point.
				if (pickupx != -100 && pickupy != -100) {
					g.setClip(pickupx - itemimg.getWidth() / 17 / 2, pickupy
							- itemimg.getHeight(), itemimg.getWidth() / 17,
							itemimg.getHeight());
					g.drawImage(itemimg, pickupx - itemimg.getWidth() / 17 / 2
							- itemimg.getWidth() / 17 * 11, pickupy
							- itemimg.getHeight(), 0);
				}
}else{
	pickupy=-100;
	pickupx=-100;
}
				// Effect rows other than 0 and 1 are drawn a third of a row lower.
				int tempeffecty = 0;
				if (effectindex == 0 || effectindex == 1) {
					tempeffecty = 0;
				} else {
					tempeffecty = effectimg.getHeight() / 10 / 3;
				}

				if (!boolwudi) {
					if (booleffect) {
						// Effect timing: frames 0-3 show row effectindex, frames 4-6 show the next
						// row, and after that the effect ends.
						if (effecttemp < 4) {
							g.setClip(phoenixs.getx() - effectimg.getWidth()
									/ 2, phoenixs.gety()
									- effectimg.getHeight() / 10 + tempeffecty,
									effectimg.getWidth(),
									effectimg.getHeight() / 10);
							g.drawImage(effectimg, phoenixs.getx()
									- effectimg.getWidth() / 2, phoenixs
									.gety()
									- effectimg.getHeight() / 10 + tempeffecty
									- effectimg.getHeight() / 10 * effectindex,
									0);
						} else if (effecttemp >= 4 && effecttemp <= 6) {

							g.setClip(phoenixs.getx() - effectimg.getWidth()
									/ 2, phoenixs.gety()
									- effectimg.getHeight() / 10 + tempeffecty,
									effectimg.getWidth(),
									effectimg.getHeight() / 10);
							g.drawImage(effectimg, phoenixs.getx()
									- effectimg.getWidth() / 2, phoenixs
									.gety()
									- effectimg.getHeight() / 10 + tempeffecty
									- effectimg.getHeight() / 10
									* (effectindex + 1), 0);
						} else {
							booleffect = false;

						}
					}
				} else {
					// While invincible, row 4 is forced and the timing is swapped: frames 4 onward
					// show row 4 and frames 0-3 show row 5, for as long as boolwudi holds.
					int wuditime = (int) (System.currentTimeMillis() - wudistart) / 1000;
					if (wuditime > 5) {
						boolwudi = false;
					} else {
						effectindex = 4;
						tempeffecty = effectimg.getHeight() / 10 / 3;
					}
					if (effecttemp >= 4) {
						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10 * effectindex, 0);
					} else if (effecttemp < 4) {

						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10
								* (effectindex + 1), 0);
					}
				}
				// While the rocket runs, every frame restarts a half-strength jump, so the bird
				// keeps climbing.
				if (boolwudihuojian) {
					effectindex = 4;
					tempeffecty = effectimg.getHeight() / 10 / 3;
					HighY = BoardHighjump / 2;// 反向跳
					ActionStatus = Jump;
					// The rocket shares drainFrame with the climb drain; here energy drops by one
					// every 10 frames, and reaching zero ends the rocket and restarts the
					// countdown.
					drainFrame++;
					if (drainFrame >= 10) {
						Fruitindex--;

						if (Fruitindex <= 0) {
							gameovertime = 0;
							longUpdatetime = System.currentTimeMillis();
							Fruitindex = 0;
							boolwudihuojian = false;
						}
						drainFrame = 0;
					}

					if (effecttemp >= 4) {
						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10 * effectindex, 0);
					} else if (effecttemp < 4) {

						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10
								* (effectindex + 1), 0);
					}
				}
				// During the climb the same row 4 and 5 overlay stays on the bird.
				if (boolUpdate) {
					if (effecttemp >= 4) {
						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10 * effectindex, 0);
					} else if (effecttemp < 4) {

						g.setClip(phoenixs.getx() - effectimg.getWidth() / 2,
								phoenixs.gety() - effectimg.getHeight() / 10
										+ tempeffecty, effectimg.getWidth(),
								effectimg.getHeight() / 10);
						g.drawImage(effectimg, phoenixs.getx()
								- effectimg.getWidth() / 2, phoenixs.gety()
								- effectimg.getHeight() / 10 + tempeffecty
								- effectimg.getHeight() / 10
								* (effectindex + 1), 0);
					}
				}
				// From level 7 on, snowS[i] is painted in the same loop, so snowS must be at least
				// as long as zhadanS.
				for (int i = 0; i < zhadanS.length; i++) {
					
					zhadanS[i].paint(g);
					if (Points >= 7) {
						snowS[i].paint(g);
					}

				}
				// 能量为空时进度条闪烁
				if (Fruitindex == 0) {
					blinkTime++;
					if (blinkTime >= 8) {
						blinkTime = 0;
					}
				} else {
					blinkTime = 0;
				}
				// While energy is zero, the bar is hidden for four of every eight frames.
				if (blinkTime <= 3) {
					// Empty slots come first, then Fruitindex filled slots over them, all centred;
					// with a 6-pixel slot and maxindex 20 the bar is 120 pixels wide and starts at
					// (width - 120) / 2.
					for (int i = 0; i < maxindex; i++) {

						g
								.setClip((width - jindu2img.getWidth()
										* maxindex) / 2 + jindu2img.getWidth()
										* i, height - jindu2img.getHeight()
										* 2, jindu2img.getWidth(), jindu2img
										.getHeight());

						g
								.drawImage(jindu2img, (width - jindu2img
										.getWidth()
										* maxindex)
										/ 2
										+ jindu2img.getWidth() * i, height
										- jindu2img.getHeight() * 2, 0);

					}
					for (int i = 0; i < Fruitindex; i++) {

						g.setClip((width - jindu1img.getWidth() * maxindex)
								/ 2 + jindu1img.getWidth() * i, height
								- jindu1img.getHeight() * 2, jindu1img
								.getWidth(), jindu1img.getHeight());

						g
								.drawImage(jindu1img, (width - jindu1img
										.getWidth()
										* maxindex)
										/ 2
										+ jindu1img.getWidth() * i, height
										- jindu1img.getHeight() * 2, 0);
					}

					// The flame is centred on the end of the filled part, with its bottom level
					// with the bar's bottom.
					g
							.setClip((width - jindu1img.getWidth() * maxindex)
									/ 2
									+ jindu1img.getWidth() * Fruitindex
									- huoimg.getWidth() / 2, height
									- jindu1img.getHeight() * 2
									+ jindu1img.getHeight() - huoimg.getHeight(),
									huoimg.getWidth(), huoimg.getHeight());
					g
							.drawImage(huoimg, (width - jindu1img.getWidth()
									* maxindex)
									/ 2
									+ jindu1img.getWidth() * Fruitindex
									- huoimg.getWidth() / 2, height
									- jindu1img.getHeight() * 2
									+ jindu1img.getHeight()
									- huoimg.getHeight(), 0);
				}
				// The bird is painted after the bar and before the ground strips, so the strips
				// cover it.
				phoenixs.paint(g);
				if (Points > 4&&Points!=11&&Points!=12) {
					g.setClip(-gameground.getWidth() / 2, 0,
							gameground.getWidth(), gameground.getHeight());
					g.drawImage(gameground, -gameground.getWidth() / 2,
							gamegroundY, 0);
					g.setClip(-gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY,
							gameground.getWidth(), gameground.getHeight());
					g.drawImage(gameground, -gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY, 0);
					g.setClip(width - gameground.getWidth() / 2, 0,
							gameground.getWidth() / 2, gameground.getHeight());
					g.drawImage(gameground, width - gameground.getWidth() / 2,
							gamegroundY, 0);
					g.setClip(width - gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY,
							gameground.getWidth() / 2, gameground.getHeight());
					g.drawImage(gameground, width - gameground.getWidth() / 2,
							-gameground.getHeight() + gamegroundY, 0);
				}
				// The countdown is drawn and checked only during Start; it is also what sets
				// boolgameover.
				if (!boolgameover) {
					if (PhoenixSstatus == Start) {
						gameovertime(g);
					}

				}

			} else {// 游戏菜单显示时
				g.setClip((width - gamemenuimg.getWidth()) / 2,
						(height - gamemenuimg.getHeight()) / 2, gamemenuimg
								.getWidth(), gamemenuimg.getHeight());
				g
						.drawImage(gamemenuimg, (width - gamemenuimg.getWidth())
								/ 2, (height - gamemenuimg.getHeight()) / 2, 0);

				// gamemenuimg is read as five equal rows, and the bird marker sits left of it,
				// centred on row gamemenuindex.
				g
						.setClip((width - gamemenuimg.getWidth()) / 2
								- menubirdimg.getWidth(),// 画鸟
								(height - gamemenuimg.getHeight()) / 2
										+ (gamemenuimg.getHeight() / 5 - menubirdimg
												.getHeight()) / 2 + gamemenuindex
										* gamemenuimg.getHeight() / 5,
								menubirdimg.getWidth(), menubirdimg.getHeight());
				g
						.drawImage(
								menubirdimg,
								(width - gamemenuimg.getWidth()) / 2
										- menubirdimg.getWidth(),
								(height - gamemenuimg.getHeight()) / 2
										+ (gamemenuimg.getHeight() / 5 - menubirdimg
												.getHeight()) / 2 + gamemenuindex
										* gamemenuimg.getHeight() / 5, 0);

			}

			// The game-over image stays hidden while the pause menu is open.
			if (boolgameover) {// 时间到了
				if (!boolobjectkuang && !boolgamemenu) {
					g.setClip((width - gameoverimg.getWidth()) / 2,
							(height - gameoverimg.getHeight()) / 2, gameoverimg
									.getWidth(), gameoverimg.getHeight());
					g.drawImage(gameoverimg,
							(width - gameoverimg.getWidth()) / 2,
							(height - gameoverimg.getHeight()) / 2, 0);
				}
			}

			if (boolobjectkuang) {
			}

			// During the climb, once energy is at or below half of maxindex, the banner shows the
			// next level as two digits from levelnumimg; with Points 9 it shows 1 and 0. The
			// banner is centred as levelimg plus three digit cells, with the digits in the second
			// and third cells.
			if (!boolgamemenu && boolUpdate && Fruitindex <= maxindex / 2&&Points<12) {
				g.setClip((width - levelimg.getWidth() - levelnumimg.getWidth()
						/ 11 * 3) / 2, (height - levelimg.getHeight()) / 2,
						levelimg.getWidth(), levelimg.getHeight());
				g.drawImage(levelimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3) / 2, (height - levelimg
						.getHeight()) / 2, 0);

				g.setClip((width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11, (height - levelnumimg.getHeight()) / 2,
						levelnumimg.getWidth() / 11, levelnumimg.getHeight());
				// Each digit has a one-cell clip, and shifting the image left by d cells puts cell
				// d into it.
				g.drawImage(levelnumimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						- levelnumimg.getWidth() / 11 * ((Points + 1) / 10),
						(height - levelnumimg.getHeight()) / 2, 0);

				g.setClip((width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						* 2, (height - levelnumimg.getHeight()) / 2,
						levelnumimg.getWidth() / 11, levelnumimg.getHeight());
				g.drawImage(levelnumimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						* 2
						- levelnumimg.getWidth() / 11 * ((Points + 1) % 10),
						(height - levelnumimg.getHeight()) / 2, 0);

			}

			// During the two-second Suspended pause, the banner shows the current level in the
			// same layout.
			if (!boolgamemenu && PhoenixSstatus == Suspended) {

				g.setClip((width - levelimg.getWidth() - levelnumimg.getWidth()
						/ 11 * 3) / 2, (height - levelimg.getHeight()) / 2,
						levelimg.getWidth(), levelimg.getHeight());
				g.drawImage(levelimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3) / 2, (height - levelimg
						.getHeight()) / 2, 0);

				g.setClip((width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11, (height - levelnumimg.getHeight()) / 2,
						levelnumimg.getWidth() / 11, levelnumimg.getHeight());
				g.drawImage(levelnumimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						- levelnumimg.getWidth() / 11 * (Points / 10),
						(height - levelnumimg.getHeight()) / 2, 0);

				g.setClip((width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						* 2, (height - levelnumimg.getHeight()) / 2,
						levelnumimg.getWidth() / 11, levelnumimg.getHeight());
				g.drawImage(levelnumimg, (width - levelimg.getWidth()
						- levelnumimg.getWidth() / 11 * 3)
						/ 2
						+ levelimg.getWidth()
						+ levelnumimg.getWidth()
						/ 11
						* 2
						- levelnumimg.getWidth() / 11 * (Points % 10),
						(height - levelnumimg.getHeight()) / 2, 0);

			}
			if (!boolgamemenu) {// 游戏菜单显示时禁止刮风
				if (!boolgameover && !boolUpdate && PhoenixSstatus == Start) {
					// Wind art is drawn only on the levels where PhoenixSLogic makes wind, and
					// only while a push is active.
					if (leafzrfeng != 0
							&& (Points != 1 && Points != 2 && Points != 3
                                    && Points != 6 && Points != 10 && Points != 11)) {
						// A right push uses the mirrored image. One copy stays above the bird and
						// steps through five rows by fengindex; the second uses row 0 and trails
						// by fengx and fengy.
						if (zrfengxiang == 1) {
							g.setClip(phoenixs.getx() - fengimgzuo.getWidth()
									/ 2, phoenixs.gety() - PhoenixArray[0][3]
									/ 2 - fengimgzuo.getHeight() / 5 / 2,
									fengimgzuo.getWidth(), fengimgzuo
											.getHeight() / 5);
							g
									.drawImage(
											fengimgzuo,
											phoenixs.getx()
													- fengimgzuo.getWidth() / 2,
											phoenixs.gety()
													- PhoenixArray[0][3] / 2
													- fengimgzuo.getHeight() / 5
													/ 2 - fengimgzuo.getHeight()
													/ 5 * fengindex, 0);
							g.setClip(phoenixs.getx() - fengimgzuo.getWidth()
									/ 2 + fengx, phoenixs.gety()
									- PhoenixArray[0][3] / 2
									- fengimgzuo.getHeight() / 5 / 2 + fengy,
									fengimgzuo.getWidth(), fengimgzuo
											.getHeight() / 5);
							g
									.drawImage(
											fengimgzuo,
											phoenixs.getx()
													- fengimgzuo.getWidth() / 2
													+ fengx, phoenixs.gety()
													- PhoenixArray[0][3] / 2
													- fengimgzuo.getHeight() / 5
													/ 2 + fengy, 0);
						}
						if (zrfengxiang == -1) {
							g.setClip(phoenixs.getx() - fengimgyou.getWidth()
									/ 2, phoenixs.gety() - PhoenixArray[0][3]
									/ 2 - fengimgyou.getHeight() / 5 / 2,
									fengimgyou.getWidth(), fengimgyou
											.getHeight() / 5);
							g
									.drawImage(
											fengimgyou,
											phoenixs.getx()
													- fengimgyou.getWidth() / 2,
											phoenixs.gety()
													- PhoenixArray[0][3] / 2
													- fengimgyou.getHeight() / 5
													/ 2 - fengimgyou.getHeight()
													/ 5 * fengindex, 0);
							g.setClip(phoenixs.getx() - fengimgyou.getWidth()
									/ 2 + fengx, phoenixs.gety()
									- PhoenixArray[0][3] / 2
									- fengimgyou.getHeight() / 5 / 2 + fengy,
									fengimgyou.getWidth(), fengimgyou
											.getHeight() / 5);
							g
									.drawImage(
											fengimgyou,
											phoenixs.getx()
													- fengimgyou.getWidth() / 2
													+ fengx, phoenixs.gety()
													- PhoenixArray[0][3] / 2
													- fengimgyou.getHeight() / 5
													/ 2 + fengy, 0);
						}

					}
				}
			}
		}
			break;
		}
	}

	/**
	 * Whole seconds since gameStart, less the paused milliseconds; the cast applies to the
	 * millisecond difference before dividing.
	 */
	public void gametime() {// 已用时间
		lefttime = (int) (System.currentTimeMillis() - (gameStart + pausetime)) / 1000;
	}

	/**
	 * Draws and enforces the 15-second countdown that runs while the energy bar is empty. time is
	 * 15 minus the whole seconds since longUpdatetime + gameovertime. Its two digits appear just
	 * right of the energy bar while the bar is empty and no climb runs.
	 */
	void gameovertime(Graphics g) {
		int w = levelnumimg.getWidth() / 11;
		int h = levelnumimg.getHeight();
		int x = (width - jindu2img.getWidth() * maxindex) / 2
				+ jindu2img.getWidth() * maxindex + 1 + w;
		int y = height - jindu1img.getHeight() * 2
				- (h - jindu1img.getHeight()) / 2;

		int time = 15
				- ((int) (System.currentTimeMillis() - (longUpdatetime + gameovertime)) / 1000);
		if (time < 0) {

		} else {
			if (Fruitindex == 0) {
				if (!boolUpdate) {

					g.setClip(x, y, w, h);
					// levelnumimg holds one digit per cell. Shifting it left by time / 10 cells
					// shows the tens at x, and the units, drawn with offset (units - 1), land in
					// the clip at x + w; with time 12 the clips show cells 1 and 2.
					g.drawImage(levelnumimg, x - w * (time / 10), y, 0);
					g.setClip(x + w, y, w, h);
					g.drawImage(levelnumimg, x - w * ((time % 10) - 1), y, 0);
				}
			}
		}

		// Game over needs the count at zero or below, an empty bar, no climb and Start. Gaining
		// energy stops the count from ending the game, and the paths that empty a non-empty bar
		// restart it.
		if (time <= 0) {
			if (Fruitindex == 0&&!boolUpdate && PhoenixSstatus == Start) {
				boolgameover = true;
			}
		}
	}

	/**
	 * Loads the art for the current Points and every shared sprite sheet into the static fields;
	 * init reads several of these, so Loading calls this first.
	 */
	void loadRes() {

		if (Points == 1 || Points == 2) {
			back[Points] = Func.crtImg("/gameback1.png");
		}
		if (Points == 3 || Points == 4 || Points == 5) {
			back[Points] = Func.crtImg("/gameback2.png");
		}
		if (Points == 6 || Points == 7) {
			back[Points] = Func.crtImg("/gameback3.png");
		}
		if (Points == 8 || Points == 9 || Points == 10) {
			back[Points] = Func.crtImg("/gameback4.png");
		}
		if (Points == 11 || Points == 12) {
			back[Points] = Func.crtImg("/gameback5.png");
		}
		// The ground file number is (Points - 1) / 3: levels 5-6 use 1, 7-9 use 2 and 10-12 use 3.
		if (Points > 4) {
			gameground = Func.crtImg("/gamebackground_" + ((Points - 1) / 3)
					+ ".png");
		}

		phoeniximg = Func.crtImg("/phoeniximg.png");
		barriersimg = Func.crtImg("/barriersimg.png");
		itemimg = Func.crtImg("/itemimg.png");

		softL = Func.crtImg("/softl.png");
		softR = Func.crtImg("/softr.png");
		menuStr = Func.crtImg("/menustr.png");

		effectimg = Func.crtImg("/effectimg.png");
		levelimg = Func.crtImg("/levelimg.png");
		levelnumimg = Func.crtImg("/levelnummimg.png");
		gamemenuimg = Func.crtImg("/gamemenu.png");
		menubirdimg = Func.crtImg("/menubird.png");
		gameoverimg = Func.crtImg("/gameover.png");
		huoimg = Func.crtImg("/huo.png");
		jindu1img = Func.crtImg("/jindu1.png");
		jindu2img = Func.crtImg("/jindu2.png");

		zhadan = Func.crtImg("/item.png");
		zhadan2 = Func.crtImg("/item.png");
		snowimg = Func.crtImg("/shitou.png");
		yunxiao = Func.crtImg("/yunxiao.png");
		shixiao = Func.crtImg("/shixiao.png");
		fengimgyou = Func.crtImg("/feng.png");
		// The left-facing wind image is built by mirroring the right-facing one with
		// Sprite.TRANS_MIRROR, so both directions come from feng.png.
		fengimgzuo = Image.createImage(fengimgyou, 0, 0, fengimgyou.getWidth(),
				fengimgyou.getHeight(), Sprite.TRANS_MIRROR);
		gamewinimg = Func.crtImg("/overbird.png");
		gamewinback = Func.crtImg("/overback.png");

	}
	
	public void showNotify() {
	}
		
	/**
	 * When the canvas is hidden and the pause menu is not already open, steering and the rocket
	 * stop and the pause-time switch is applied once. The pause menu then opens with the music
	 * stopped.
	 */
	public void hideNotify() {
		 if (!boolgamemenu) {
		 boolLeft = false;// 是否向左移动，是否向右移动
		 boolRight = false;
		 boolwudihuojian = false;
		 pausetime = System.currentTimeMillis() - pausetime;
		 gameovertime = System.currentTimeMillis() - gameovertime;
		 boolgamemenu = true;
		 menu.mp.stop();
		 }
	}

	/**
	 * This listener callback, like keyRepeat, keyStatus and keyUp, returns false, leaving those
	 * events unhandled here.
	 */
	public boolean keyChar(char key, int status, int time) {
		return false;
	}

	/**
	 * Device key hook: the menu, escape and enter keys become SOFT_L, SOFT_R and SOFT_C through
	 * keyPressed and return true to mark them handled; any other key returns false.
	 */
	public boolean keyDown(int keycode, int time) {
		int key = Keypad.key(keycode);

		switch (key) {
		case Keypad.KEY_MENU: {
			keyPressed(SOFT_L);
			return true;
		}
		case Keypad.KEY_ESCAPE: {
			keyPressed(SOFT_R);
			return true;
		}
		case Keypad.KEY_ENTER: {
			keyPressed(SOFT_C);
			return true;
		}

		}

		return false;
	}

	public boolean keyRepeat(int keycode, int time) {
		return false;
	}

	public boolean keyStatus(int keycode, int time) {
		return false;
	}

	public boolean keyUp(int keycode, int time) {
		return false;
	}

}
