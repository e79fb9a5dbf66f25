{application, 'nst_delayed_message_exchange', [
	{description, "Stand-in for the RabbitMQ delayed message exchange (x-delayed-message)"},
	{vsn, "0.1.0"},
	{id, ""},
	{modules, ['nst_delayed_message_exchange']},
	{registered, []},
	{applications, [kernel,stdlib,rabbit_common,rabbit]},
	{env, []},
	{broker_version_requirements, []}
]}.
