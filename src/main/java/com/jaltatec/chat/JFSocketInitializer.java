/*
 * Builds the pipeline for each new socket channel, with MessageSplitHandler first so the
 * JFSocketHandler after it receives split frames. The listener stored here is handed to each new
 * handler in initChannel, so it must be set before the bootstrap connects.
 */
package com.jaltatec.chat;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;

public class JFSocketInitializer extends ChannelInitializer<SocketChannel> {
    private JFSocketHandler.OnChannelActiveListener onChannelActiveListener;
    private JFSocketHandler handler;

    @Override
    protected void initChannel(SocketChannel ch) throws Exception {
        ChannelPipeline pipeline = ch.pipeline();

        // Each channel gets its own handler, and the field keeps only the latest one.
        handler = new JFSocketHandler();
        handler.setOnChannelActiveListener(onChannelActiveListener);

        pipeline.addLast(new MessageSplitHandler());
        pipeline.addLast(handler);
    }

    public void setOnChannelActiveListener(JFSocketHandler.OnChannelActiveListener onChannelActiveListener) {
        this.onChannelActiveListener = onChannelActiveListener;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        System.out.println("---channelRead--- msg=" + msg);
        super.channelRead(ctx, msg);
    }

    @Override
    public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
        System.out.println("---channelReadComplete---");
        super.channelReadComplete(ctx);
    }
}
