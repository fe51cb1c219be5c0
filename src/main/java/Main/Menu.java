/*
 * Runs the game's front-end screens: two logo reveals, a sliding main-menu carousel, stage select,
 * volume, help, about and exit confirmation, and it persists scores and per-stage times in record
 * stores. The owning canvas calls Logic once per tick to advance animation and scrolling, menuKey
 * on each key press, and drawBack, drawOther and drawSoftkey to paint. Every one of these branches
 * on the int field status. Static state (MC, rms, gamerms, the Challenge* counters and
 * stagelightS) is shared with MainCanvas. saveScore and readScore read and write MC's fields, so a
 * Menu must be constructed before they are called.
 */
package Main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Menu {
   
	//资源图片
	Image back;      //背景
	Image select;    //选择图标
	Image mainback;  //主界面背景
	Image softR;     //右键软键
	Image softL;     //左键软键
	Image menuStr;   //菜单文字
	Image title;     //标题
	Image stageback; //关卡背景
	Image volume;    //音量设置图片
	Image logo1,logo2; //logo图片
	Image exit;      //退出
	Image stagelightimg; //选关页面灯光
	Image itemimg;   //食物图片
	Image levelimg;  //关卡图片
	Image levelnumimg;  //关卡数字
	Image levelnumimg2;  //关卡数字
	//String
	String aboutStr = "Phoenix v1.0.0\n"
			        +"Mobile Application\n"
			        +"Copyright, 2011\n"
			        +"Example Studio Ltd\n"
			        +"www.studio.example\n"
			        +"All rights reserved.\n"
			        +"For feedback:\n" 
			        +"tell_us@studio.example";
	String helpStr = "Welcome to the breathtaking world of Lush. Partake in the genesis of its local inhabitant – the Lushlite - " +
					 "as you help and watch one of its younglings blossom into a full adult that is as beautiful as its world, and as beautiful as the " +
					 "Phoenix of our own planet’s legends.\n"+
					 " \n" +
					 "Help the young Lushlite secure its footing as it learns to take flight and soar to greater heights. Make " +
					 "sure to gather fruits to gain strength, and avoid the poisonous food that will reduce its strength. " +
					 "Watch out for the occasional high winds, and falling hail and lushstones " +
					 "(a form of naturally occurring solid precipitation that forms from the high mineral content in Lush’s atmosphere).\n"+
					 " \n" +
					 "Instructions:\n"+
					 " \n" +
					 "Use the left/right keys to control direction of the young Lushlite. Watch the strength meter at the bottom of the screen. The right " +
					 "food shall increase the meter, poisonous ones shall decrease it. Being hit by hail and lushstones shall also cause the strength " +
					 "meter to decrease. Some fruits shall give the Lushlite momentary protection against the poisonous food and falling hail and " +
					 "lushstones.\n"+
					 " \n" +
					 "Special moves:\n"+
					 " \n" +
					 "(1) Holding down the Fire button will cause the Lushlite to rise upwards by itself in full protection against poisonous food, falling " +
					 "hail and lushstones. However, use this move wisely, as it uses up energy, causing the strength meter to decrease. "+
					 " For touch phones, swipe finger upwards continuously to use this move.\n"+
					 " \n" +
					 "(2) While falling hail and lushstones will hit and harm the Lushlite, if the Lushlite lands ON these, the Lushlite can actually gain a " +
					 "footing to jump upwards. This maneuver is not easy to execute, but can come in handy at times.\n" +
					 " \n" +
					 "Touch Phones.\n"+
					 " \n" +
					 "For Touch phones, slide finger left/right to control direction. For phones with move sensor, just tilt phone to control direction.\n" ;
	                 
	/**
	 * Wrapped lines of the help or about text. They are rebuilt by Func.getSubsection when either
	 * screen is opened from the main menu. drawOther paints them, and Logic uses their count to
	 * limit scrolling.
	 */
	Vector textLines = new Vector();
	/** 帮助与关于文字Y偏移 */
	int stringYOff = 0;
	/** 帮助与关于文字移动速度 */
	int stringRate = Set.stringRate;
	/** 帮助与关于文字宽度 */
	final int textW = Set.textW;
	/** 帮助与关于文字高度 */
	final int textH = Set.textH;
	/** 宽 */
	final int width = Set.width;
	/** 高 */
	final int height = Set.height;
	/** 左右键是否确定颠倒 */
	static boolean RComfirm = Set.RComfirm;
	/** 上键 */
	static final int KEY_UP = Set.KEY_UP;
	/** 下键 */
	static final int KEY_DOWN = Set.KEY_DOWN;
	/** 左键 */
	static final int KEY_LEFT = Set.KEY_LEFT;
	/** 右键 */
	static final int KEY_RIGHT = Set.KEY_RIGHT;	
	/** 确定键 */
	static final int KEY_FIRE = Set.KEY_FIRE;	
	/** 左软件键 */
	static final int SOFT_L = Set.SOFT_L;
	/** 右软件键 */
	static final int SOFT_R = Set.SOFT_R;
	/** 软件键确定键 */
	static final int SOFT_C = Set.SOFT_C;
	/** 返回键 */
	static final int SOFT_BACK = Set.SOFT_BACK;
	/** 字体 */
	static Font f = Set.f;

	/** 菜单当前状态 */
	int status;	
	/** 主菜单 */
	final int MainMenu = 0;
	/** 新游戏 */
	final int Newgame = 1;	
	/** 关卡 */
	final int Continue = 2;	
	/** 排行榜 */
	final int ScoreBoard = 400;	
	/** 音乐 */
	final int Music = 3;	
	/** 帮助 */
	final int Help = 4;	
	/** 关于 */
	final int About = 5;	
	/** 退出 */
	final int Exit = 6;	
	/** 载入 */
	final int Loading = 20;
	//logo1
	final int Logo1 = 21;
	//logo2
	final int Logo2 = 22;
	
	final int LogoCol = Set.LogoCol;
	final int LogoRow = Set.LogoRow;
	/**
	 * One random value per grid cell over the logo image. showLogo's counter top is compared
	 * against these values, so the cells uncover and re-cover on different frames.
	 */
	int[][] LogoArray= new int[LogoRow][LogoCol];
	
	/** 菜单项 */
	final int menuV = 0;//头的索引
	/** 菜单项 */
	int menuId = Newgame;
	/** 最大条目 */
	final int maxHl = 2;
	/** 菜单项左右切换偏移 */
	int menuOff = 0;
	/** 菜单项左右切换速度 */
	int menuRate = 10;
	/** 菜单字符y坐标 */
	final int menuStrY = Set.menuStrY;
	/** 菜单项高度 */
	int menuH;
	/** 菜单项宽度 */
	int menuW;
	/**
	 * A quarter of the menu strip height, used only by drawMenuStr to place the lower edge of its
	 * clip window.
	 */
	int menuLH;
	/** 高亮 */
	int hlId = 0;
	
	//最高游戏记录
	static int ChallengePoints = 0 ;
	//水果个数
	static int  ChallengeFruitindex = 0 ; 
	//宝石个数
	static int  ChallengeGemindex = 0 ;
	//木块个数
	static int  ChallengeWoodindex = 0;
	
	/** 音量 */
	int Vol = 3;
	/** 最大音量 */
	int maxVol = 8;
	
	/** 音频播放器 */
	MusicPlayer mp = new MusicPlayer();
	
	//关卡灯光精灵
	static SpriteW[] stagelightS = new SpriteW[12];
	//灯光索引
	int stagelightindex = 0;
	
	//暂时关卡状态
	int  tempstatus = 0 ;
	//载入开始时间
	long loadingstart = 0;
    /**
     * The single canvas shared by every static method here. Only the constructor assigns it.
     */
    static MainCanvas MC ;
    /**
     * Store "iecphoenixRMS0" holds five ints: best stage points, lefttime, fruit, gem and wood
     * counts. saveScore appends them in the same order that its update branch numbers them 1 to 5,
     * and the readers use those numbers.
     */
    public static GameRMS rms;
    public static GameRMS gamerms;
    /**
     * Overwrites records 1 to 5 if the store exists, otherwise appends all five. Record 1 is
     * replaced only when MC.Points is at least ChallengePoints and not 1. For example, with
     * ChallengePoints 4, Points 3 keeps the stored 4 and Points 5 writes 5. ChallengePoints is
     * refreshed only by Challengeread.
     */
    public static void saveScore(){
    	if(rms == null){
    		rms = new GameRMS("iecphoenixRMS0");
    	}
    	// The record store is reopened on every call because each method closes it again at its
    	// end.
    	rms.rs = rms.OpenRMS();
    	if(rms.isHaveRMS()){
    		System.out.println("  ChallengePoints  "+ChallengePoints);
    		//保存记录
    		if( MC.Points >= ChallengePoints && MC.Points!=1)
    			rms.setInt(MC.Points,1);
    		//保存帧数
    		rms.setInt(MC.lefttime,2);
    		//保存食物个数
    		rms.setInt(MC.Fruitindex,3);
    		//保存宝石个数
    		rms.setInt(MC.Gemindex,4);
    		//保存木块个数
    		rms.setInt(MC.Woodindex,5);
    	}
    	else{
    		//保存记录
    		rms.addInt(MC.Points);
    		//保存帧数
    		rms.addInt(MC.lefttime);
    		//保存食物个数
    		rms.addInt(MC.Fruitindex);
    		//保存宝石个数
    		rms.addInt(MC.Gemindex);
    		//保存木块个数
    		rms.addInt(MC.Woodindex);
    	}
    	rms.closeRMS();
    }
    /**
     * Loads only record 1 into MC.Points. If the store does not exist yet, MC.Points keeps its
     * current value.
     */
    public static void readScore(){
    	if(rms == null){
    		rms = new GameRMS("iecphoenixRMS0");
    	}
    	rms.rs = rms.OpenRMS();
    	if(rms.isHaveRMS()){
    		MC.Points = rms.ReadInt(1) ;
    	}
    	rms.closeRMS();
    }
    
    /**
     * Stores element i of MainCanvas.Pointstime at record i+1 in a separate store, using the same
     * update-or-append pattern as saveScore.
     */
    public static void gamesave(){
    	if(gamerms == null){
    		gamerms = new GameRMS("iecphoenixRMS11");
    	}
    	gamerms.rs = gamerms.OpenRMS();
    	if(gamerms.isHaveRMS()){
    		for(int i=0;i<MainCanvas.Pointstime.length;i++)
    			gamerms.setInt(MainCanvas.Pointstime[i],i+1);
    	}
    	else{
    		for(int i=0;i<MainCanvas.Pointstime.length;i++)
    			gamerms.addInt(MainCanvas.Pointstime[i]);
    	}
    	gamerms.closeRMS();
    }
    /**
     * Only printed by gameread; nothing here assigns it.
     */
    static int gametime = 0 ;
    /**
     * Fills Pointstime from records 1 through its length. If the store is missing, the array is
     * left unchanged.
     */
    public static void gameread(){
    	if(gamerms == null){
    		gamerms = new GameRMS("iecphoenixRMS11");
    	}
    	gamerms.rs = gamerms.OpenRMS();
    	if(gamerms.isHaveRMS()){
    		for(int i=0;i<MainCanvas.Pointstime.length;i++)
    			MainCanvas.Pointstime[i] = gamerms.ReadInt(i+1);
    	}
    	System.out.println("gametime "+gametime);
    	gamerms.closeRMS();
    }
	/**
	 * Seeds the logo grid, loads images and the twelve stage-light sprites through loadRes, loads
	 * the MIDI file and leaves the player stopped at level 50. Nothing in this class sets status
	 * to Logo1, so the logo phases start only when a caller assigns it.
	 */
	Menu(MainCanvas can) {
		MC = can;
		//初始化数组
		for(int i=LogoCol-1;i>=0;i--){
			for(int j= LogoRow-1;j>=0;j--){			
				LogoArray[j][i] = Func.getRandom(0,15);
			}
		}
		//加载资源
		loadRes();
		//加载音乐
		mp.load("/phoenix.mid");
		//设置音量
		mp.setLevel(50);
		mp.stop();
		status = MainMenu;
	}	

	/**
	 * Loads the best stage (record 1) and the item counts (records 3 to 5) into the static fields;
	 * record 2 is not read. It runs when the first logo finishes and when Continue is chosen.
	 */
	public static void Challengeread(){
	   	if(rms == null){
    		rms = new GameRMS("iecphoenixRMS0");
    	}
	    rms.rs = rms.OpenRMS();
	    if(rms.isHaveRMS()){
	        ChallengePoints = rms.ReadInt(1) ; 
	    	System.out.println("aaaaChallengePoints "+ChallengePoints);
    		ChallengeFruitindex = rms.ReadInt(3);
    		ChallengeGemindex = rms.ReadInt(4);
    		ChallengeWoodindex = rms.ReadInt(5);
	    }
	    rms.closeRMS();
	}

	/**
	 * 背景绘制
	 * 
	 * @param g
	 */
	void drawBack(Graphics g) {
		// x stays 0, so every background is drawn from the top-left corner.
		int x = 0;
		//裁剪
		g.setClip(0,0,width,height);
		// Newgame, Loading and the logo states draw no background here.
		switch (status) {
		case MainMenu:
			g.drawImage(mainback, x, 0, 0);
			break;
		case Continue:
			g.drawImage(stageback, x, 0, 0);
			break;
		case Help:
		case About:
		case Music:
		case Exit:
			g.drawImage(back, x, 0, 0);
			break;
		case ScoreBoard:
			g.drawImage(back, x, 0, 0);
			break;
		}
	}
	
	/**
	 * 软件键绘制
	 * 
	 * @param g
	 */
	void drawSoftkey(Graphics g) {
		// Each soft-key image is pushed an eighth of its width past the screen edge. With w = 40
		// the offset is 5, so the normal layout puts the left key at x = -5 and the right key at
		// width-45. RComfirm swaps the two sides.
		int w = softR.getWidth();
		int h = softR.getHeight();
		int x = 0;
		int y = height - h;
		//左软件键
		if(RComfirm)
			x = width-w+(w/4)/2;
		else
			x = -(w/4)/2;
		g.setClip(x,y,w,h);
		// The left soft key appears only on the scoreboard, stage-select, volume and exit screens.
		switch (status) {
		case ScoreBoard:
		case Continue:
		case Music:
		case Exit:
			g.drawImage(softL, x, y, 0);
			break;
		}
		
		//右软件键
		if(RComfirm)
			x =  (w/4)/2;
		else
			x = width-w-(w/4)/2;
		g.setClip(x,y,w,h);
		// The right soft key appears on every status except MainMenu and Music.
		switch (status) {
		case Newgame:
		case Continue:
		case Help:
		case About:
		case Exit:
		case ScoreBoard:   
			g.drawImage(softR, x, y, 0);
			break;
		}
	}
	
	void drawOther(Graphics g) {
		int x;
		int y;
		int w, h;
		switch (status) {
		case MainMenu:
			// menuStr stacks six labels vertically, each h tall. Clipping to one row and shifting
			// the image up by (n-1)*h shows label n. The three copies at x-w, x and x+w, all minus
			// menuOff, are the previous, current and next labels, so they slide through the clip
			// window during a change. For menuId 1, the previous label wraps to 6 and the next is
			// 2.
			w = menuStr.getWidth(); h = menuStr.getHeight()/6;
			x = (width-w)/2; y = menuStrY;
			
			g.setClip(x,y,w,h);
			if(menuId-2>=0)
			   g.drawImage(menuStr, x-w-menuOff, y-(menuId-2)*h, 0);
			else
			   g.drawImage(menuStr, x-w-menuOff, y-5*h, 0);
		    
			g.drawImage(menuStr, x-menuOff, y-(menuId-1)*h, 0);
		    if(menuId<6)
			   g.drawImage(menuStr, x+w-menuOff, y-(menuId)*h, 0);
		   else
			   g.drawImage(menuStr, x+w-menuOff, y, 0);
		    
			// The select image holds two arrow halves side by side. The left half sits two
			// half-widths before the label. On the right side, the image is shifted left by w
			// inside its clip to show the second half.
			w = select.getWidth()/2; h = select.getHeight();
			x -= w*2; 
			y+=(menuStr.getHeight()/6-select.getHeight())/2;
			g.setClip(x, y, w, h);
			g.drawImage(select, x, y, 0);
			x += menuStr.getWidth()+w*3;
			g.setClip(x, y, w, h);
			g.drawImage(select, x-w, y, 0);
			break;
		case Continue :
		case Music:
		case Help:
		case About:
		case Exit:
		case ScoreBoard:
			// title stacks five headings, each h tall. Continue uses row 0 half a heading higher.
			// The others use row status-Continue: Music 1, Help 2, About 3, Exit 4.
			w = title.getWidth();
			h = title.getHeight()/5;
			x = (width-w)/2;
			if(status == Continue){
				y = (h)/2;//topheight
				g.setClip(x, y, w, h);
				g.drawImage(title, x, y-0*h, 0);
			}
			else{
				y = h;//topheight
				g.setClip(x, y, w, h);
				g.drawImage(title, x, y-(status-Continue)*h, 0);
			}
			// The yellow path joins lights 0 to 6 in sequence, then branches from 4 to 7 to 8 and
			// from 4 to 9 to 10 to 11. The clip is widened before each line because it was
			// narrowed to the title.
			if(status == Continue){
				g.setColor(0xfcd622);
				for(int i=0;i<6;i++){
					g.setClip(0,0,width,height);
					g.drawLine(stagelightS[i].getx(),stagelightS[i].gety(),stagelightS[i+1].getx(),stagelightS[i+1].gety());
				}
				g.setClip(0,0,width,height);
				g.drawLine(stagelightS[4].getx(),stagelightS[4].gety(),stagelightS[7].getx(),stagelightS[7].gety());
				g.setClip(0,0,width,height);
				g.drawLine(stagelightS[7].getx(),stagelightS[7].gety(),stagelightS[8].getx(),stagelightS[8].gety());	
				g.setClip(0,0,width,height);
				g.drawLine(stagelightS[4].getx(),stagelightS[4].gety(),stagelightS[9].getx(),stagelightS[9].gety());
				g.setClip(0,0,width,height);
				g.drawLine(stagelightS[9].getx(),stagelightS[9].gety(),stagelightS[10].getx(),stagelightS[10].gety());
				g.setClip(0,0,width,height);
				g.drawLine(stagelightS[10].getx(),stagelightS[10].gety(),stagelightS[11].getx(),stagelightS[11].gety());
				//画出关卡的灯
				for(int i=0;i<stagelightS.length;i++){
					stagelightS[i].paint(g);
				}
				
				//等级
				w = levelimg.getWidth(); h = levelimg.getHeight();
				// The level label sits at one third of the width, centred vertically on the
				// three-quarter line. The digits follow directly to its right.
				x = width/3;y = height/4*3-h/2;
				g.setClip(x, y, w, h);
				g.drawImage(levelimg, x, y, 0);
				//第几关
				x += w ;  y += (h-levelnumimg.getHeight())/2;
				// levelnumimg holds 11 glyphs side by side. Shifting the image left by w*d inside
				// a one-glyph clip shows glyph d. The stage shown is stagelightindex+1 as two
				// digits: index 11 gives tens 1 and ones 2.
				w = levelnumimg.getWidth()/11; h = levelnumimg.getHeight();
				//先画第一个数字
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg, x-w*Math.abs((stagelightindex+1)/10), y, 0);
				//后画第二个数字
				x += w ;
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg, x-w*Math.abs((stagelightindex+1-((stagelightindex+1)/10)*10)), y, 0);
              
				//时间
				w = levelnumimg2.getWidth()/11; h = levelnumimg2.getHeight();
	// Only y moves down 1.5 label heights, so the time's first digit lines up under the level's
	// second digit.
	y += levelimg.getHeight()/2*3;
				//先画第一个数字
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg2, x-w*((MainCanvas.Pointstime[stagelightindex+1]/60)/10), y, 0);
				//后画第二个数字
				x += w ;
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg2, x-w*(((MainCanvas.Pointstime[stagelightindex+1]/60))%10), y, 0);
				//后画第三个数字
				x += w ;
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg2, x-w*10, y, 0);
				//后画第四个数字
				x += w ;
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg2, x-w*(((MainCanvas.Pointstime[stagelightindex+1]%60)/10)), y, 0);
				//后画第五个数字
				x += w ;
				g.setClip(x, y, w, h);
				g.drawImage(levelnumimg2, x-w*((MainCanvas.Pointstime[stagelightindex+1]%60)%10), y, 0);
				//画出光束
				g.setClip(stagelightS[stagelightindex].getx()-stagelightimg.getWidth()/5,stagelightS[stagelightindex].gety()-stagelightimg.getHeight()+stagelightimg.getHeight()/4-stagelightimg.getHeight()/5,stagelightimg.getWidth()/4,stagelightimg.getHeight());
					g.drawImage(stagelightimg, stagelightS[stagelightindex].getx()-stagelightimg.getWidth()/5-stagelightimg.getWidth()/4*3, stagelightS[stagelightindex].gety()-stagelightimg.getHeight()+stagelightimg.getHeight()/4-stagelightimg.getHeight()/5, 0);
				break;
			} 
			// volume has two rows: the empty bar on top and the filled bar below. The filled row
			// is clipped to Vol eighths of the width, so Vol 3 shows 3/8 of it, matching maxVol 8.
			if(status == Music){
				w = volume.getWidth(); h = volume.getHeight()/2;
				x = (width-volume.getWidth())/2;
				y = (height-h)/2;
				g.setClip(x,y,w,h);
				g.drawImage(volume, x,y, 0);
				g.setClip(x,y,volume.getWidth()/8*Vol,h);
				g.drawImage(volume, x, y-h, 0);
			}
			else if(status == About || status == Help){
				// The text window starts 1.5 heading heights below the heading, and textH is its
				// visible height. Subtracting stringYOff scrolls the lines up. Each line is
				// centred on the screen and spaced 1.5 font heights apart.
				x = (width-textW)/2-10;
				y+=h*3/2;
				h = f.getHeight();
				g.setFont(f);
				g.setClip(0,y,width,textH);
				y -= stringYOff;
				for(int i=0; i < textLines.size(); i++) {
					Func.drawOutLineString((String)textLines.elementAt(i), (Set.width-f.stringWidth((String)textLines.elementAt(i)))/2, y, 0,g);
					y += h*3/2;
				}
			}
			else if(status == Exit){
				w = exit.getWidth();
				h = exit.getHeight();
				x = (width - w)/2;
				// The exit prompt is centred and nudged down a tenth of its own height.
				y = (height - h)/2+h/10;
				g.setClip(x,y,w,h);
				g.drawImage(exit, x,y,0 );
			}
			break;
		case Logo1:
			// The screen is filled white and the logo is drawn. White cells then cover every grid
			// cell whose random value exceeds top. Each cell is one pixel larger so that integer
			// division leaves no seams between neighbours.
			g.setColor(0xffffff);
			g.fillRect(0,0,width,height);
			x =(width-logo1.getWidth())/2;//向中心对称
			y =(height-logo1.getHeight())/2;
			g.drawImage(logo1, x, y, 0);
			//画上每个小矩形
			for(int i=LogoCol-1;i>=0;i--){
				for(int j= LogoRow-1;j>=0;j--){			
					if(LogoArray[j][i] > top)
					 g.fillRect(x+i*logo1.getWidth()/LogoCol, y+j*logo1.getHeight()/LogoRow, logo1.getWidth()/LogoCol+1, logo1.getHeight()/LogoRow+1);
				}
			}
		    break;
		case Logo2:
			g.setColor(0xffffff);
			g.fillRect(0,0,width,height);
			x =(width-logo2.getWidth())/2;//向中心对称
			y =(height-logo2.getHeight())/2;
			g.drawImage(logo2, x, y, 0);
			//画上每个小矩形
			for(int i=LogoCol-1;i>=0;i--){
				for(int j= LogoRow-1;j>=0;j--){			
					// Same reveal as the first logo, applied to logo2 with the same grid values.
					if(LogoArray[j][i] > top)
					 g.fillRect(x+i*logo2.getWidth()/LogoCol, y+j*logo2.getHeight()/LogoRow, logo2.getWidth()/LogoCol+1, logo2.getHeight()/LogoRow+1);
				}
			}
		    break;
		}
	}

	/**
	 * 按键处理
	 * 
	 * @param keyCode
	 */
	void menuKey(int keyCode) {
		// Key presses are routed by the current screen. On the main menu, fire opens the screen
		// numbered menuId; since menuId cycles 1 to 6, ScoreBoard is never opened from here.
		switch (status) {
		case MainMenu:
			switch (keyCode) {
			case KEY_FIRE:
			case Canvas.KEY_NUM5:
				status = menuId;
				// Starting a new game switches the canvas to Loading at once. It also primes the
				// stage cursor from ChallengePoints, raising values at or below 0 to 0.
				if(menuId == Newgame){
				    MC.status = MC.Loading;
				    tempstatus = MainMenu;
				    //读取历史记录
				    gameread();
				    //读取当前记录
				    stagelightindex = ChallengePoints;
				    if(stagelightindex<=0)
				    	stagelightindex = 0 ;
				    status = menuId;
				}
				else if(menuId == Continue){
						ChallengePoints = 0;
						tempstatus = Newgame;
					    Challengeread();
					    gameread();
					    readScore();
					    for(int i=0;i<MainCanvas.Pointstime.length;i++){
					    	if(MainCanvas.Pointstime[i] <=0)
					    		MainCanvas.Pointstime[i] = 0;
					    }
					    stagelightindex = MC.Points - 1;
					    if(stagelightindex<=0)
					    	stagelightindex = 0 ;
					    //还原颜色
					    for(int i=0;i<stagelightS.length;i++){
					    	stagelightS[i].setFrame(2);
					    	stagelightS[i].setTran(4);
					    }
					    System.out.println("ChallengePoints  "+ChallengePoints);
					    // Lights for cleared stages use frame 0 and the next stage's light uses
					    // frame 1. When all 12 are cleared, index 12 is out of range, so the last
					    // light is marked instead. If ChallengePoints is above 12, the loop goes
					    // past the array.
					    for(int i=0;i<ChallengePoints;i++){
					    	stagelightS[i].setFrame(0);
					    }
					    System.out.println("cccccccccccc");
					    if(ChallengePoints == 0)
					    	stagelightS[0].setFrame(1);
					    else if(ChallengePoints == 12)
					    	stagelightS[ChallengePoints-1].setFrame(1);
					    else
					    	stagelightS[ChallengePoints].setFrame(1);
					    System.out.println("ddddddddd");
					    status = Continue;
					    
					status = menuId;
				}
				else if(menuId == About){
					// About and help rewrap their text to textW and restart scrolling from the
					// top.
					textLines = Func.getSubsection(aboutStr, f, textW, " ");
					stringYOff = 0;
					status= menuId;
				}else if(menuId == Help){
					textLines = Func.getSubsection(helpStr, f, textW, " ");//文字分段
					stringYOff = 0;
					status= menuId;
				}
				System.out.println("aaaaaaaaaa");
				break;
			case KEY_LEFT:
			case Canvas.KEY_NUM4:
				// Moving left wraps from 1 to Exit (6). menuOff starts a full strip width to the
				// right so that Logic slides the labels back into place.
				menuId--;
				if(menuId == 0)
					menuId = Exit;
				menuOff = menuStr.getWidth();
				break;
			case KEY_RIGHT:
			case Canvas.KEY_NUM6:
				// Moving right wraps from 6 to Newgame (1), and the slide starts from the left.
				menuId++;
				if(menuId == 7)
					menuId = Newgame;
				menuOff = -menuStr.getWidth();
				break;
			case SOFT_R:
				switch (status) {
				case Help:
				case About:
				case Exit:
					status = MainMenu;
					break;
				}
				break;
			case SOFT_L:
				switch(status){
				case Exit:
					GameMID.gm.notifyDestroyed();
					break;
				}
				break;
			}
			break;
		case Continue:
			switch (keyCode) {
			case KEY_FIRE:
			case Canvas.KEY_NUM5:
			case SOFT_L:
				//防止第一次可以进行多次操作
				if(stagelightS[stagelightindex].frame == 0||stagelightS[stagelightindex].frame == 1){
					MC.status = MC.Loading;
					// tempstatus records which main-menu item opened stage select. The key press
					// returns status to that item after MC.status is set to Loading.
					if(tempstatus == MainMenu){
						status = Newgame;
					}
					if(tempstatus == Newgame){
						status = Continue;
					}
			  }
				break;
			case KEY_RIGHT:
			case Canvas.KEY_NUM6:
				// Stage choice wraps over 0..11, the 12 placed lights.
				stagelightindex++;
				if(stagelightindex > 11)
					stagelightindex = 0;
				break;
			case KEY_LEFT:
			case Canvas.KEY_NUM4:
				stagelightindex--;
				if(stagelightindex < 0)
					stagelightindex = 11;
				break;
			case SOFT_R:
				status = MainMenu;
				break;
			}
			break;
		case Music:
			switch (keyCode) {
			case KEY_FIRE:
			case Canvas.KEY_NUM5:
			case SOFT_L:
				// When the volume screen was opened from item 2 of the canvas's in-game menu,
				// leaving it sends the canvas back to its Newgame state.
				if(MC.status == MC.MainMenu && MC.boolgamemenu && (MC.gamemenuindex == 2)){
					MC.status = MC.Newgame;
				}
				status = MainMenu;
				break;
			case KEY_LEFT:
			case Canvas.KEY_NUM4:
				Vol--;
				if (Vol < 0)
					Vol = 0;
				// Vol 0 to 8 maps to a player level of Vol*100/8 with integer division, so 3 gives
				// 37 and 8 gives 100.
				mp.setLevel(Vol*100/maxVol);
				break;
			case KEY_RIGHT:
			case Canvas.KEY_NUM6:
				Vol++;
				if (Vol > maxVol)
					Vol = maxVol;
				mp.setLevel(Vol*100/maxVol);
				break;
			}
			break;
		case Help:
		case About:
			switch (keyCode) {
			case SOFT_R:
				// Help and about return the canvas to Newgame only when they were opened from
				// in-game menu item 3 or 4.
				if(MC.status == MC.MainMenu && MC.boolgamemenu&&(MC.gamemenuindex == 4||MC.gamemenuindex == 3)){
					MC.status = MC.Newgame;
				}
				status = MainMenu;
				break;
			}
			break;
		case Exit:
			switch (keyCode) {
			case SOFT_L:
				GameMID.gm.notifyDestroyed();
				break;
			case SOFT_R:
					status = MainMenu;
				break;
			}
			break;
		case ScoreBoard:
			switch (keyCode) {
			case SOFT_R:
				if(MC.status == MC.MainMenu && MC.boolgamemenu){
					MC.status = MC.Newgame;	
				}
				status = MainMenu;
				break;
			}
			break;
		}
	}

	/**
	 * 逻辑
	 * 
	 * @param g
	 * @param key
	 */
	void Logic(Graphics g, int key) {
		// key is a bitmask in which bit n is set while key code n is held. The KEY_UP and KEY_DOWN
		// values therefore act as bit positions and must be below 32.
		switch (status) {
		case MainMenu:
			// menuOff eases toward 0 by menuRate each tick. A 100-pixel strip at rate 10 settles
			// in 10 ticks, clamping so that it never overshoots.
			if (menuOff > 0) {
				menuOff -= menuRate;
				if (menuOff < 0)
					menuOff = 0;
			}
			else if (menuOff < 0){
				menuOff += menuRate;
				if (menuOff > 0)
					menuOff = 0;
			}
			break;
		case Help:
		case About:
			//按键状态位
			if((key&(1<<KEY_UP))!= 0) {
				stringYOff -= stringRate;
				
				if (stringYOff < 0){
					stringYOff = 0;
				}
			}
			if((key&(1<<KEY_DOWN))!= 0) {
				stringYOff += stringRate;
				//最后显示出一点东西来
				if (stringYOff > textLines.size()*f.getHeight()*3/2- textH){
					if(textLines.size()*f.getHeight()*3/2 > textH)
						stringYOff = textLines.size()*f.getHeight()*3/2- textH;
					else
						stringYOff = 0;
				}
			}
			break;
		// Loading only moves on to the main menu one tick later. showLogo enters it when the
		// second logo ends.
		case Loading:
				status = MainMenu;//mainmenu
			break;
		case Logo1:
		case Logo2:
	       showLogo();
	       break;
		}
	}
	
	/**
	 * 绘制菜单项
	 * 
	 * @param g
	 * @param n
	 * @param x
	 * @param y
	 */
	void drawMenuStr(Graphics g, int n, int x, int y) {
		//菜单滚动时的全屏效果
		if (y < menuStrY)
			g.setClip(x, menuStrY, menuW, menuH-menuStrY+y);
		else if (y+menuH > menuStrY+2*menuLH+menuH)
			g.setClip(x, y, menuW, menuStrY+2*menuLH+menuH-y);
		else
			g.setClip(x, y, menuW, menuH);
		// Clipping keeps label n between menuStrY and menuStrY+2*menuLH+menuH, trimming the top or
		// bottom of a label that slides across those edges.
		g.drawImage(menuStr, x, y-(n-1)*menuH, 0);
	}
	
	/**
	 * Sets the direction for top: true counts up and uncovers the logo, false counts down and
	 * covers it again.
	 */
	boolean show =true;//是否显示
    /**
     * 显示Logo,Logo有自己的各种动画效果
     *
     */
     int top = 1;
    /**
     * top rises by one each tick from 1 to 15. At 15 it blocks for 1.2 s through Func.slp, flips
     * direction and falls back to 0. On reaching 0, Logo1 reads the challenge record and moves to
     * Logo2, and Logo2 moves to Loading. Each finished logo image is dropped. The next logo then
     * counts up again from 0.
     */
    void showLogo(){
    		if(top==15) {//Logo动画完成,停留1.2秒
    			Func.slp(1200);
    			//显示
    			   show= false;
    		}
    		//不显示
    		else if(top==0){
    				show = true;
    		}
    		if(show)
    			top++;
    		else
    			top--;
    		
    			if(top==0)
    			switch(status){
    			case Logo1:
    				Challengeread();
    				logo1 = null;
    				status=Logo2;
    				break;
    			case Logo2:
    				loadingstart=System.currentTimeMillis();
    				status=Loading;
    				logo2 = null;
    				break;
    			}
    }
	/**
	 * 加载图片资源
	 */
	void loadRes() {
		logo1 = Func.crtImg("/logo1.png");
		logo2 = Func.crtImg("/logo2.png");
		back = Func.crtImg("/back.png");
		select = Func.crtImg("/select.png");
		mainback = Func.crtImg("/mainback.png");
		softL = Func.crtImg("/softl.png");
		softR = Func.crtImg("/softr.png");
		menuStr = Func.crtImg("/menustr.png");
		volume = Func.crtImg("/volume.png");
		title = Func.crtImg("/title.png");
		stageback = Func.crtImg("/stagebackground.png");
		exit = Func.crtImg("/exit.png");
		stagelightimg = Func.crtImg("/stagelight.png");
		itemimg = Func.crtImg("/itemimg.png");
		levelimg = Func.crtImg("/levelimg.png");
		levelnumimg = Func.crtImg("/levelnummimg.png");
		levelnumimg2 = Func.crtImg("/levelnummimg2.png");
		
		// menuStr holds six rows, so each label is one sixth of its height.
		menuH = menuStr.getHeight()/6;
		menuW = menuStr.getWidth();
		menuLH = menuStr.getHeight()/4;
		//灯的动画
		int[][] stagelightarray = new int[][]{{0,0,stagelightimg.getWidth()/4,stagelightimg.getHeight()},
				{stagelightimg.getWidth()/4,0,stagelightimg.getWidth()/4,stagelightimg.getHeight()},
				{stagelightimg.getWidth()/4*2,0,stagelightimg.getWidth()/4,stagelightimg.getHeight()}};
		//初始化精灵图片
		for(int i=0;i<stagelightS.length;i++){
			// All 12 sprites share one image. Each starts on frame 2, the state menuKey treats as
			// locked.
			stagelightS[i] = new SpriteW(stagelightimg,stagelightarray);
			stagelightS[i].setFrame(2);
			stagelightS[i].setTran(4);
		}
		//12个点分布位置
		stagelightS[0].setPostion(width/5,height/5*3+height/20);
		stagelightS[1].setPostion(width/3,height/7*5);
		stagelightS[2].setPostion(width/3+width/8,height/2+height/8);
		stagelightS[3].setPostion(width/3+width/5,height/2+height/20);
		stagelightS[4].setPostion(width/3+width/4+width/30,height/2-height/40);
		stagelightS[5].setPostion(width/3+width/6,height/2-height/12);
		stagelightS[6].setPostion(width/3+width/14,height/2-height/5);
		stagelightS[7].setPostion(width/3*2+width/9,height/2);
		stagelightS[8].setPostion(width/3*2+width/4,height/2);
		stagelightS[9].setPostion(width/3*2,height/2-height/10);
		stagelightS[10].setPostion(width/3*2+width/40,height/2-height/5);
		stagelightS[11].setPostion(width/3*2+width/10,height/3-height/10);
	}
}
