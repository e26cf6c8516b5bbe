/*
 * Draws a three-by-three board: two vertical and two horizontal dividers, then, for each of the
 * nine cells of the attached GameBoard, a bitmap scaled into that cell, with one bitmap for 'X'
 * and another for 'O'. Until setGame supplies a board, only the grid is drawn. The horizontal
 * dividers and the cells are both placed from the view width, so they line up with each other
 * whatever the height.
 */
package com.dorrolia.liveearthcamers.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dorrolia.liveearthcamers.R;

import tictactoe.GameBoard;

public class BoardView extends View {

    public GameBoard game;
    /**
     * This is the default divider colour; setColor replaces it and triggers a redraw.
     */
    public int color = Color.parseColor("#703801");
    public Paint paint;
    /**
     * Both bitmaps are decoded once, when the view is constructed, and reused on every draw.
     */
    public Bitmap boxNoBgBitmap = BitmapFactory.decodeResource(getResources(),
            R.drawable.box_no_bg);
    public Bitmap boxOkBgBitmap = BitmapFactory.decodeResource(getResources(),
            R.drawable.box_ok_bg);

    public void setGame(GameBoard game){
        this.game = game;
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        paint.setColor(color);
        paint.setStrokeWidth(6);
        // The vertical dividers sit at one and two thirds of the width and span the full height;
        // with integer division, w = 100 puts them at 33 and 66.
        canvas.drawLine(w/3, 0, w/3, h, paint);
        canvas.drawLine((w/3)*2, 0, (w/3)*2, h, paint);
        canvas.drawLine(0, w/3, w, w/3, paint);
        canvas.drawLine(0, (w/3)*2, w, (w/3)*2, paint);

        // Cells are square, sized from the view width
        int cellSize = w / 3;
        // Index i is read row by row: i = 5 gives column 5 % 3 = 2 and row 5 / 3 = 1, so with
        // cellSize 100 the rect runs from (200,100) to (300,200).
        for (int i = 0; i < 9; i++) {
            int x1 = (i%3)*cellSize;
            int y1 = (i/3)*cellSize;
            // A cell holding anything other than 'X' or 'O' is left blank.
            if (game != null && game.cells[i] == 'X'){
                Rect boxRect = new Rect(x1, y1, x1 + cellSize, y1 + cellSize);
                canvas.drawBitmap(boxNoBgBitmap, null, boxRect, null);
            }else if (game != null && game.cells[i] == 'O'){
                Rect boxRect = new Rect(x1, y1, x1 + cellSize, y1 + cellSize);
                canvas.drawBitmap(boxOkBgBitmap, null, boxRect, null);
            }
        }
    }

    public int getBoardCellWidth(){
        return getWidth() / 3;
    }

    /**
     * This is a third of the height, which differs from the drawn cell size whenever the view is
     * not square.
     */
    public int getBoardCellHeight(){
        return getHeight() / 3;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }
}
