package com.selbelor.basketball;

/*--------------------------------------------------------------------------------------------------------------------
 * Class name		:	GameState
 * Description          :	enumeration class to maintain state of the game
 *-------------------------------------------------------------------------------------------------------------------*/
public class GameState 
{
    /**
     * Enum-style class. The constructor is private, so only these four instances exist and they
     * can be compared with ==. State() gives their int values 1 to 4.
     */
    private final int state;
    public static  final GameState PAUSED = new GameState(1);
    public static  final GameState PLAYING = new GameState(2);
    public static  final GameState GAMEOVER = new GameState(3);
    public static  final GameState GAMEINITIAL = new GameState(4);
    
    /*--------------------------------------------------------------------------------------------------------------------
     * Function name	:	GameState
     * parameter	:	int
     * descrition       :	constructor for the enumeration class
     *-------------------------------------------------------------------------------------------------------------------*/
    private GameState(int state)
    {
        this.state = state;
    }
    
    
    /*--------------------------------------------------------------------------------------------------------------------
     * Function name	:	State
     * return type	:	int
     * descrition       :	function to return state of the game
     *-------------------------------------------------------------------------------------------------------------------*/
    public int State()
    {
        return state;
    }

}
