package tictactoe;

import java.util.Random;

/**
 * A tic-tac-toe board: nine cells row by row, ' ' when empty, 'X' for the human (the first player
 * in a two-player game) and 'O' for the computer (the second player).
 */
public class GameBoard {
    public static final char HUMAN = 'X';
    public static final char COMPUTER = 'O';
    /** The three cells of each row, column and diagonal. */
    public static final int[][] LINES = {{0, 1, 2}, {3, 4, 5}, {6, 7, 8}, {0, 3, 6}, {1, 4, 7}, {2, 5, 8}, {0, 4, 8}, {2, 4, 6}};

    public char[] cells = {' ', ' ', ' ', ' ', ' ', ' ', ' ', ' ', ' '};
    /** 1 easy: any free cell; 2 medium: also takes a winning cell; 3 hard: also blocks the human's. */
    public int difficulty = 2;
    public final Random random = new Random();

    /** 0 while the game runs, 1 for a tie, 2 when X has a line, 3 when O has one. */
    public int checkWinner() {
        for (int[] line : LINES) {
            char c = cells[line[0]];
            if (c != ' ' && c == cells[line[1]] && c == cells[line[2]]) {
                return c == HUMAN ? 2 : 3;
            }
        }
        for (char c : cells) {
            if (c == ' ') {
                return 0;
            }
        }
        return 1;
    }

    /** The free cell the computer plays; call it only while the game runs. */
    public int getComputerMove() {
        int move = -1;
        if (difficulty >= 2) {
            move = winningMove(COMPUTER);
        }
        if (move < 0 && difficulty >= 3) {
            move = winningMove(HUMAN);
        }
        while (move < 0 || cells[move] != ' ') {
            move = random.nextInt(9);
        }
        return move;
    }

    /** A free cell that completes a line of the player's, or -1. */
    public int winningMove(char player) {
        for (int[] line : LINES) {
            int free = -1, own = 0;
            for (int i : line) {
                if (cells[i] == player) own++;
                else if (cells[i] == ' ') free = i;
            }
            if (own == 2 && free >= 0) {
                return free;
            }
        }
        return -1;
    }
}
