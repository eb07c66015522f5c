/**
 * Holds shared constant tables, resource paths for images and sounds plus numeric lookup arrays,
 * which implementing classes reach by bare name; loadImage picks an image by its position in
 * imagePaths, as numbered in the trailing comments. The numeric tables come in groups of equal
 * length, such as eight-entry direction tables and three-entry timing tables, so one index stays
 * in bounds for every array of a group.
 */
public interface GameData 
{
    // images
    public static final String[] imagePaths = 
    {
        "/logo_polarbit.png",       // 0
        "/logo_synergenix.png",     // 1
        "/menu_bg.png",             // 2
        "/player.png",              // 3
        "/tilesmap.png",            // 4
        "/title.png",               // 5
        "/items.png",               // 6
        "/bullet_rifle.png",        // 7
        "/bullet_rocket.png",       // 8
        "/bullet_sniper_smoke.png", // 9
        "/bullet_flamer.png",       // 10
        "/fx_fire.png",             // 11
        "/fx_spark.png",            // 12
        "/brush_1_1.png",           // 13
        "/brush_2_1.png",           // 14
        "/brush_2_2.png",           // 15
        "/brush_3_1.png",           // 16
        "/brush_3_2.png",           // 17
        "/brush_3_3.png",           // 18
        "/brush_3_4.png",           // 19
        "/brush_4_1.png",           // 20
        "/brush_5_1.png",           // 21
        "/brush_5_2.png",           // 22
        "/brush_5_3.png",           // 23        
        "/tank.png",                // 24
        "/robot.png",               // 25
        "/mainCPU.png",             // 26
        "/brush_1_2.png",           // 27
        "/brush_1_3.png",           // 28
        "/hud_bottom_bg.png",       // 29
        "/hud_top_bg.png",          // 30
        "/weapon_1.png",            // 31
        "/weapon_2.png",            // 32
        "/weapon_3.png",            // 33
        "/weapon_4.png",            // 34
        "/hud_bar_1.png",           // 35
        "/hud_bar_2.png",           // 36
        "/hud_bar_3.png",           // 37
        "/hud_bar_4.png",           // 38
        "/hud_bar_5.png",           // 39
        "/brush_5_1b.png",          // 40
        "/glow01.png",              // 41
        "/glow02.png",               // 42
        "/weapon_1_2.png",           // 43
        "/weapon_2_2.png",           // 44
        "/weapon_3_2.png",           // 45
        "/weapon_4_2.png",           // 46
    };
    
    /**
     * Four entries, the same length as spawnRates, bonusValues, animationRates and clipRects.
     */
    public static final byte[] frameSizes = { 6, 6, 8, 10 };
    /**
     * Eight x,y pairs; edgeOffsets and each inner row of hitboxes also hold eight pairs, so a
     * direction index from 0 to 7 fits all of them.
     */
    public static final byte[][] unitDirections = { {0,-5}, {5,-3}, {7,0}, {5,3}, {0,5}, {-5,3}, {-7,0}, {-5,-3} };
    public static final byte[][] edgeOffsets = { {14,-6}, {28,0}, {33,11}, {24,22}, {5,28}, {1,21}, {-7,11}, {-4,-1} };
    /**
     * Three rows of eight x,y pairs, indexed first by row (0 to 2), then by one of the eight
     * directions.
     */
    public static final byte[][][] hitboxes = { { {-4,-30}, {2,-32}, {4,-25}, {4,-12}, {-15,-4}, {-8,-20}, {-11,-24}, {-12,-30} }, 
                                                { {-5,-9}, {0,0}, {1,-6}, {0,0}, {-8,2}, {0,0}, {-7,-6}, {0,0} },
                                                { {0,-1}, {0,0}, {4,0}, {0,0}, {-1,3}, {0,0}, {2,0}, {0,0} }, }; 
    
    /**
     * Two rows of four values each.
     */
    public static final byte[][] weaponStats = { { 25, 10, 5, 100 }, 
                                                 { 10, 5, 5, 33 }, };
    
    /**
     * Three entries, like delays, cooldowns, damages, rewards, scores and delayTimes, so one index
     * from 0 to 2 fits each of these arrays.
     */
    public static final long[] timeouts = { 1000L, 800L, 500L };
    public static final long[] delays   = { 2000L, 1500L, 1000L };
    
    public static final byte[] spawnRates  = { 13, 25, 50, 15 };
    public static final long[] bonusValues = { 500L, 1500L, 2000L, 75L };
    public static final byte[] animationRates = { 2, 3, 3, 4 };
    
    /**
     * Four pairs of shorts, one pair per position shared with the other four-entry tables.
     */
    public static final short[][] clipRects   = { {4,7}, {37,5}, {77,7}, {125,5} };
    /**
     * Five values in ascending order.
     */
    public static final short[] thresholds = { 4, 19, 43, 64, 80 };
    
    /**
     * Colours packed as 24-bit 0xRRGGBB values with no alpha byte.
     */
    public static final int palette[] = { 0x000000, 0x0F1427, 0x242E61, 0x630D88, 0x00FF00, 0xFFFF00, 0x00AAFF, 0xFFAA00, 0xAAAAAA };
    /**
     * Eight ints written in twos.
     */
    public static final int frameIndexes[] = { 0,0, 5,1, 3,3, 6,2 };
    
    /**
     * Two rows of eight bytes.
     */
    public static final byte[][] tileIndexes = { {6,7,0,5,6,7,4,5}, {2,3,4,1,2,3,0,1} };
    
    /**
     * Ten single-byte entries.
     */
    public static final byte[] sequence = { 2, 5, 6, 3, 1, 3, 6, 4, 4, 5 };
    /**
     * Five rows of differing lengths; soundIds has five rows and yOffsets five entries, so the
     * same row index from 0 to 4 fits all three.
     */
    public static final byte[][] animationFrames = { {13,27,28}, {14,15}, {16,17,18,19}, {20}, {21,40,22,23}  };
    public static final byte[][] soundIds = { {90}, {91}, {87,89,88}, {85,84}, {86} };
    public static final byte[] yOffsets = { -4, -1, -5, -4, -6 };
    
    /**
     * Times in milliseconds, as the long literals show, ranging from 5000 down to 3400.
     */
    public static final long[] cooldowns    = { 5000L, 4200L, 3400L };
    public static final int[] damages    = { 100, 120, 130 };
    public static final int[] rewards    = { 500, 550, 600 };
    public static final long[] scores = { 20000L, 25000L, 30000L };
    /**
     * Delays in milliseconds, ranging from 45000 down to 25000.
     */
    public static final long[] delayTimes  = { 45000L, 35000L, 25000L };
    
    // sounds
    public static final String[] soundPaths = 
    {
       "/gunshot.wav",
       "/shotgun.wav",    
       "/sniper.wav",     
       "/flamer.wav",
       "/explosion.wav",
       "/pickup.wav",    
       "/menu.wav",  
    };
}
