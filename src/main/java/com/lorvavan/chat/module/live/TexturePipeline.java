/*
 * Builds a three-stage GL pipeline in order: an input stage reading external OES textures, an
 * adjustable stage left disabled with strength 20, and a texture-matrix filter.
 */
package com.lorvavan.chat.module.live;

import android.opengl.GLES11Ext;

import glfilter.AdjustableStage;
import glfilter.GlPipeline;
import glfilter.GlTextureStage;

public final class TexturePipeline extends GlPipeline {

    public final AdjustableStage textureStage;

    public TexturePipeline() {
        GlTextureStage textureStage1 = new GlTextureStage();
        textureStage = new AdjustableStage();
        TextureMatrixFilter matrixFilter = new TextureMatrixFilter();

        // Setup filters.
        int[] textureTargets = textureStage1.textureTargets;
        // The first target is rewritten only when it differs, and only then is the changed flag
        // set.
        if (textureTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            textureTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            textureStage1.textureTargetsChanged = true;
        }
        textureStage.strength = 20.0F;
        textureStage.enabled = false;

        // Setup the stage composition.
        GlTextureStage[] stages = {textureStage1, textureStage, matrixFilter};
        GlTextureStage previous = textureStage1;
        int index = 1;
        // Each stage feeds the next at input slot 0: index 1 links the input stage to the
        // adjustable stage, and index 2 links that stage to the matrix filter.
        while (index < 3) {
            GlTextureStage next = stages[index];
            previous.outputs.put(next, 0);
            index++;
            previous = next;
        }
        setInputStage(stages[0]);
    }
}
