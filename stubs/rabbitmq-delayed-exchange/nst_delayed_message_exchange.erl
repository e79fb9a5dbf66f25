%% Stand-in for the RabbitMQ delayed-message-exchange plugin (exchange type
%% "x-delayed-message"), which no package registry serves. Written for this
%% project's tests and local runs; it is NOT the real plugin.
%%
%% Behaviour: routes like a direct exchange (only x-delayed-type=direct is
%% supported). A message with a positive integer "x-delay" header (ms) is held
%% in memory and delivered to the queues it routed to when published, once the
%% delay has passed. Delayed messages do not survive a broker restart.
-module(nst_delayed_message_exchange).
-behaviour(rabbit_exchange_type).

-include_lib("rabbit_common/include/rabbit.hrl").
-include_lib("rabbit_common/include/rabbit_framing.hrl").

-export([description/0, serialise_events/0, route/2, validate/1,
         validate_binding/2, create/2, delete/3, policy_changed/2,
         add_binding/3, remove_bindings/3, assert_args_equivalence/2,
         info/1, info/2, deliver_later/2]).

-rabbit_boot_step({?MODULE,
                   [{description, "exchange type x-delayed-message (stand-in)"},
                    {mfa, {rabbit_registry, register,
                           [exchange, <<"x-delayed-message">>, ?MODULE]}},
                    {requires, rabbit_registry},
                    {enables, kernel_ready}]}).

-define(MAX_DELAY, 4294967295).

description() ->
    [{description, <<"Delayed message exchange (stand-in, direct routing only)">>}].

serialise_events() -> false.

route(X, #delivery{message = #basic_message{content = Content}} = Delivery) ->
    Dests = rabbit_exchange_type_direct:route(X, Delivery),
    case delay(rabbit_binary_parser:ensure_content_decoded(Content)) of
        D when D > 0 ->
            QNames = [R || #resource{kind = queue} = R <- Dests],
            Later = Delivery#delivery{mandatory = false, confirm = false,
                                      msg_seq_no = undefined, flow = noflow},
            {ok, _} = timer:apply_after(min(D, ?MAX_DELAY), ?MODULE,
                                        deliver_later, [QNames, Later]),
            [];
        _ ->
            Dests
    end.

delay(#content{properties = #'P_basic'{headers = Headers}}) when is_list(Headers) ->
    case rabbit_misc:table_lookup(Headers, <<"x-delay">>) of
        {_Type, V} when is_integer(V) -> V;
        _ -> 0
    end;
delay(_) -> 0.

deliver_later(QNames, Delivery) ->
    rabbit_queue_type:deliver(rabbit_amqqueue:lookup(QNames), Delivery, stateless).

validate(#exchange{arguments = Args}) ->
    case rabbit_misc:table_lookup(Args, <<"x-delayed-type">>) of
        {longstr, <<"direct">>} -> ok;
        undefined -> rabbit_misc:protocol_error(
                       precondition_failed, "Missing argument x-delayed-type", []);
        {_, T} -> rabbit_misc:protocol_error(
                    precondition_failed,
                    "x-delayed-type ~p not supported by the stand-in (direct only)", [T])
    end.

validate_binding(_X, _B) -> ok.
create(_Tx, _X) -> ok.
delete(_Tx, _X, _Bs) -> ok.
policy_changed(_X1, _X2) -> ok.
add_binding(_Tx, _X, _B) -> ok.
remove_bindings(_Tx, _X, _Bs) -> ok.
assert_args_equivalence(X, Args) -> rabbit_exchange:assert_args_equivalence(X, Args).
info(_X) -> [].
info(_X, _) -> [].
